// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.ircode.impl;

import android.content.Context;

import com.tiqiaa.remote.RemoteCatalogue;
import com.tiqiaa.remote.entity.AirAidHot;
import com.tiqiaa.remote.entity.AirAnion;
import com.tiqiaa.remote.entity.AirComfort;
import com.tiqiaa.remote.entity.AirFlashAir;
import com.tiqiaa.remote.entity.AirLight;
import com.tiqiaa.remote.entity.AirMode;
import com.tiqiaa.remote.entity.AirMute;
import com.tiqiaa.remote.entity.AirPower;
import com.tiqiaa.remote.entity.AirPowerSaving;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirSleep;
import com.tiqiaa.remote.entity.AirSuper;
import com.tiqiaa.remote.entity.AirTemp;
import com.tiqiaa.remote.entity.AirTime;
import com.tiqiaa.remote.entity.AirWet;
import com.tiqiaa.remote.entity.AirWindAmount;
import com.tiqiaa.remote.entity.AirWindDirection;
import com.tiqiaa.remote.entity.AirWindHoz;
import com.tiqiaa.remote.entity.AirWindVer;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives the codes of a key. Plain keys send their fixed code. An air conditioner's remote sends
 * its whole state with every key: the key is applied to the given state, the result is kept as
 * that remote's current state (for every fetcher of this process) and encoded.
 * <p>
 * Key effects: 800 switches power; while power is off every other key is ignored. 832 steps the
 * mode AUTO, COOL, DRY, HOT, WIND and back to AUTO; 811 raises and 812 lowers the temperature
 * within 16..31; 833 steps the wind amount AUTO, LEVEL_1..LEVEL_4; 870 steps the wind direction
 * AUTO, UP, MIDDLE, DOWN; 834/835 switch horizontal/vertical sweep; 872 super, 873 sleep,
 * 871 light, 874 fresh air, 875 aid heat, 877 humidify, 878 anion, 879 power saving, 880 comfort
 * and 804 mute switch their option. The timer is set by fetchAirTimeInfrareds.
 * <p>
 * Air frame (10 bytes, 38 kHz): customer code high, low; power << 7 | mode << 4 | (temp - 16);
 * wind amount << 4 | wind direction; option bits (sweep horizontal, vertical, sleep, super, light,
 * fresh air, aid heat, humidify from bit 0); option bits (anion, power saving, comfort, mute,
 * timer); timer minutes high, low; sum of the bytes before.
 */
public class InfraredFetcher {
    private static final Map<String, AirRemoteState> STATES = new HashMap<>();

    public InfraredFetcher(Context context) {
    }

    /** A copy of the remote's current state; a remote never used before is off, COOL, 26 degrees. */
    public AirRemoteState getAirRemoteStatus(Remote remote) {
        synchronized (STATES) {
            AirRemoteState state = STATES.get(remote.getId());
            return state == null ? new AirRemoteState(remote.getId()) : new AirRemoteState(state);
        }
    }

    /** Applies the key to the state (changing the given object), keeps it and returns its code. */
    public List<Infrared> fetchAirInfrareds(Remote remote, Key key, AirRemoteState state) {
        press(key.getType(), state);
        remember(remote.getId(), state);
        return airCodes(remote.getId(), state);
    }

    /** Sets the timer to the given minutes (0 switches it off), keeps the state and returns its code. */
    public List<Infrared> fetchAirTimeInfrareds(Key key, int minutes, AirRemoteState state) {
        if (minutes > 0) {
            state.setTime(AirTime.TIME_ON);
            state.setTime_limit(minutes);
        } else {
            state.setTime(AirTime.TIME_OFF);
            state.setTime_limit(0);
        }
        remember(key.getRemote_id(), state);
        return airCodes(key.getRemote_id(), state);
    }

    /** The fixed code of a plain key. */
    public List<Infrared> fetchInfrareds(Remote remote, Key key) {
        return new ArrayList<>(key.getInfrareds());
    }

    private static void remember(String remoteId, AirRemoteState state) {
        synchronized (STATES) {
            STATES.put(remoteId, new AirRemoteState(state));
        }
    }

    private static void press(int keyType, AirRemoteState state) {
        if (keyType == 800) {
            state.setPower(state.getPower() == AirPower.POWER_ON ? AirPower.POWER_OFF : AirPower.POWER_ON);
            return;
        }
        if (state.getPower() != AirPower.POWER_ON) {
            return;
        }
        switch (keyType) {
            case 832:
                state.setMode(AirMode.values()[(state.getMode().ordinal() + 1) % AirMode.values().length]);
                break;
            case 811:
                state.setTemp(AirTemp.getAirTemp(state.getTemp().value() + 1));
                break;
            case 812:
                state.setTemp(AirTemp.getAirTemp(state.getTemp().value() - 1));
                break;
            case 833:
                state.setWind_amount(AirWindAmount.values()[(state.getWind_amount().ordinal() + 1) % AirWindAmount.values().length]);
                break;
            case 870:
                state.setWind_direction(AirWindDirection.values()[(state.getWind_direction().ordinal() + 1) % AirWindDirection.values().length]);
                break;
            case 834:
                state.setWind_hoz(state.getWind_hoz() == AirWindHoz.HOZ_ON ? AirWindHoz.HOZ_OFF : AirWindHoz.HOZ_ON);
                break;
            case 835:
                state.setWind_ver(state.getWind_ver() == AirWindVer.VER_ON ? AirWindVer.VER_OFF : AirWindVer.VER_ON);
                break;
            case 872:
                state.setSuper_mode(state.getSuper_mode() == AirSuper.SUPER_ON ? AirSuper.SUPER_OFF : AirSuper.SUPER_ON);
                break;
            case 873:
                state.setSleep(state.getSleep() == AirSleep.SLEEP_ON ? AirSleep.SLEEP_OFF : AirSleep.SLEEP_ON);
                break;
            case 871:
                state.setLight(state.getLight() == AirLight.LIGHT_ON ? AirLight.LIGHT_OFF : AirLight.LIGHT_ON);
                break;
            case 874:
                state.setFlash_air(state.getFlash_air() == AirFlashAir.FLASH_ON ? AirFlashAir.FLASH_OFF : AirFlashAir.FLASH_ON);
                break;
            case 875:
                state.setHot(state.getHot() == AirAidHot.AIDHOT_ON ? AirAidHot.AIDHOT_OFF : AirAidHot.AIDHOT_ON);
                break;
            case 877:
                state.setWet(state.getWet() == AirWet.WET_ON ? AirWet.WET_OFF : AirWet.WET_ON);
                break;
            case 878:
                state.setAnion(state.getAnion() == AirAnion.ANION_ON ? AirAnion.ANION_OFF : AirAnion.ANION_ON);
                break;
            case 879:
                state.setPower_saving(state.getPower_saving() == AirPowerSaving.POWER_SAVING_ON
                        ? AirPowerSaving.POWER_SAVING_OFF : AirPowerSaving.POWER_SAVING_ON);
                break;
            case 880:
                state.setComfort(state.getComfort() == AirComfort.COMFORT_ON ? AirComfort.COMFORT_OFF : AirComfort.COMFORT_ON);
                break;
            case 804:
                state.setMute(state.getMute() == AirMute.MUTE_ON ? AirMute.MUTE_OFF : AirMute.MUTE_ON);
                break;
            default:
                break;
        }
    }

    private static List<Infrared> airCodes(String remoteId, AirRemoteState state) {
        int customer = RemoteCatalogue.getCustomerCode(remoteId);
        byte[] frame = new byte[10];
        frame[0] = (byte) (customer >> 8);
        frame[1] = (byte) customer;
        frame[2] = (byte) (state.getPower().value() << 7 | state.getMode().value() << 4 | (state.getTemp().value() - 16));
        frame[3] = (byte) (state.getWind_amount().value() << 4 | state.getWind_direction().value());
        frame[4] = (byte) (state.getWind_hoz().value() | state.getWind_ver().value() << 1 | state.getSleep().value() << 2
                | state.getSuper_mode().value() << 3 | state.getLight().value() << 4 | state.getFlash_air().value() << 5
                | state.getHot().value() << 6 | state.getWet().value() << 7);
        frame[5] = (byte) (state.getAnion().value() | state.getPower_saving().value() << 1 | state.getComfort().value() << 2
                | state.getMute().value() << 3 | state.getTime().value() << 4);
        frame[6] = (byte) (state.getTime_limit() >> 8);
        frame[7] = (byte) state.getTime_limit();
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += frame[i] & 0xFF;
        }
        frame[9] = (byte) sum;
        List<Infrared> codes = new ArrayList<>();
        codes.add(new Infrared(RemoteCatalogue.FREQUENCY, frame));
        return codes;
    }
}
