// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.remote.entity;

/**
 * Full state of an air conditioner as its remote shows it. A new state is off, cooling at 26
 * degrees, automatic wind, every option off and no timer.
 */
public class AirRemoteState {
    private String remote_id;
    private AirPower power = AirPower.POWER_OFF;
    private AirMode mode = AirMode.COOL;
    private AirTemp temp = AirTemp.T26;
    private AirWindAmount wind_amount = AirWindAmount.AUTO;
    private AirWindDirection wind_direction = AirWindDirection.AUTO;
    private AirWindHoz wind_hoz = AirWindHoz.HOZ_OFF;
    private AirWindVer wind_ver = AirWindVer.VER_OFF;
    private AirSleep sleep = AirSleep.SLEEP_OFF;
    private AirTime time = AirTime.TIME_OFF;
    private int time_limit;
    private AirSuper super_mode = AirSuper.SUPER_OFF;
    private AirLight light = AirLight.LIGHT_OFF;
    private AirFlashAir flash_air = AirFlashAir.FLASH_OFF;
    private AirAidHot hot = AirAidHot.AIDHOT_OFF;
    private AirWet wet = AirWet.WET_OFF;
    private AirAnion anion = AirAnion.ANION_OFF;
    private AirPowerSaving power_saving = AirPowerSaving.POWER_SAVING_OFF;
    private AirComfort comfort = AirComfort.COMFORT_OFF;
    private AirMute mute = AirMute.MUTE_OFF;

    public AirRemoteState(String remote_id) {
        this.remote_id = remote_id;
    }

    /** A copy of the given state. */
    public AirRemoteState(AirRemoteState other) {
        this.remote_id = other.remote_id;
        this.power = other.power;
        this.mode = other.mode;
        this.temp = other.temp;
        this.wind_amount = other.wind_amount;
        this.wind_direction = other.wind_direction;
        this.wind_hoz = other.wind_hoz;
        this.wind_ver = other.wind_ver;
        this.sleep = other.sleep;
        this.time = other.time;
        this.time_limit = other.time_limit;
        this.super_mode = other.super_mode;
        this.light = other.light;
        this.flash_air = other.flash_air;
        this.hot = other.hot;
        this.wet = other.wet;
        this.anion = other.anion;
        this.power_saving = other.power_saving;
        this.comfort = other.comfort;
        this.mute = other.mute;
    }

    public String getRemote_id() {
        return remote_id;
    }

    public AirPower getPower() {
        return power;
    }

    public void setPower(AirPower power) {
        this.power = power;
    }

    public AirMode getMode() {
        return mode;
    }

    public void setMode(AirMode mode) {
        this.mode = mode;
    }

    public AirTemp getTemp() {
        return temp;
    }

    public void setTemp(AirTemp temp) {
        this.temp = temp;
    }

    public AirWindAmount getWind_amount() {
        return wind_amount;
    }

    public void setWind_amount(AirWindAmount wind_amount) {
        this.wind_amount = wind_amount;
    }

    public AirWindDirection getWind_direction() {
        return wind_direction;
    }

    public void setWind_direction(AirWindDirection wind_direction) {
        this.wind_direction = wind_direction;
    }

    public AirWindHoz getWind_hoz() {
        return wind_hoz;
    }

    public void setWind_hoz(AirWindHoz wind_hoz) {
        this.wind_hoz = wind_hoz;
    }

    public AirWindVer getWind_ver() {
        return wind_ver;
    }

    public void setWind_ver(AirWindVer wind_ver) {
        this.wind_ver = wind_ver;
    }

    public AirSleep getSleep() {
        return sleep;
    }

    public void setSleep(AirSleep sleep) {
        this.sleep = sleep;
    }

    public AirTime getTime() {
        return time;
    }

    public void setTime(AirTime time) {
        this.time = time;
    }

    public int getTime_limit() {
        return time_limit;
    }

    public void setTime_limit(int time_limit) {
        this.time_limit = time_limit;
    }

    public AirSuper getSuper_mode() {
        return super_mode;
    }

    public void setSuper_mode(AirSuper super_mode) {
        this.super_mode = super_mode;
    }

    public AirLight getLight() {
        return light;
    }

    public void setLight(AirLight light) {
        this.light = light;
    }

    public AirFlashAir getFlash_air() {
        return flash_air;
    }

    public void setFlash_air(AirFlashAir flash_air) {
        this.flash_air = flash_air;
    }

    public AirAidHot getHot() {
        return hot;
    }

    public void setHot(AirAidHot hot) {
        this.hot = hot;
    }

    public AirWet getWet() {
        return wet;
    }

    public void setWet(AirWet wet) {
        this.wet = wet;
    }

    public AirAnion getAnion() {
        return anion;
    }

    public void setAnion(AirAnion anion) {
        this.anion = anion;
    }

    public AirPowerSaving getPower_saving() {
        return power_saving;
    }

    public void setPower_saving(AirPowerSaving power_saving) {
        this.power_saving = power_saving;
    }

    public AirComfort getComfort() {
        return comfort;
    }

    public void setComfort(AirComfort comfort) {
        this.comfort = comfort;
    }

    public AirMute getMute() {
        return mute;
    }

    public void setMute(AirMute mute) {
        this.mute = mute;
    }
}
