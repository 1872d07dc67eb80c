/*
 * Drives FamilyApi and DeviceApi through ApiClient against the test server. The first test runs
 * one chain, where each step feeds the next: SMS code, login, saved token, family, rooms, device
 * token, hub bind, command, and instruction check. The second shows that calls made with an empty
 * stored token are refused. The helper ok blocks on each call and fails unless the server answers
 * with code "00000".
 */
package com.daldaria.module_comm.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.daldaria.module_comm.entity.request.manage.DeviceBindRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceCodeRequest;
import com.daldaria.module_comm.entity.request.manage.DeviceTokenRequest;
import com.daldaria.module_comm.entity.request.mine.AddRoomRequest;
import com.daldaria.module_comm.entity.request.mine.FamilyCreateRequest;
import com.daldaria.module_comm.entity.response.manage.CheckInstructResponse;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.testsupport.AppTestBase;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import unnamed.DeviceApi;
import unnamed.FamilyApi;
import unnamed.TokenStore;

/** The app's own API interfaces through ApiClient against the stand-in server, with the token the app stores. */
public class ApiClientTest extends AppTestBase {

    /**
     * Takes the first emission synchronously, and the assertion puts the server message into the
     * failure text before the result is returned.
     */
    private static <T> T ok(Observable<BaseResponse<T>> call) {
        BaseResponse<T> response = call.blockingFirst();
        assertEquals(response.getMessage(), "00000", response.getCode());
        return response.getResult();
    }

    /**
     * Lets calls whose response type is not needed go through ok by using an unchecked raw cast.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void okRaw(Observable call) {
        ok((Observable<BaseResponse<Object>>) call);
    }

    @Test
    public void smsLoginFamilyRoomBindAndCommand() {
        FamilyApi family = ApiClient.getInstance().create(FamilyApi.class);
        DeviceApi device = ApiClient.getInstance().create(DeviceApi.class);
        Map<String, String> send = new HashMap<>();
        send.put("phoneNumber", "13900001401");
        okRaw(family.getSmsCode(send));
        Map<String, String> login = new HashMap<>();
        login.put("mobile", "13900001401");
        // The login code is read back from the server's last SMS for this number, so the request
        // must be sent first.
        login.put("code", server.lastSmsCode("13900001401"));
        login.put("grant_type", "sms_code");
        // Storing the token before the next call is what lets getUserInfo and every later request
        // be authorised.
        TokenStore.saveAccessToken(ok(family.onCodeLogin(login)).getAccess_token());
        assertEquals("13900001401", ok(family.getUserInfo()).getMobile());

        FamilyCreateRequest create = new FamilyCreateRequest();
        create.setName("测试之家");
        create.setParams(Arrays.asList("客厅"));
        okRaw(family.onFamilyCreate(create));
        // The user's only family is taken as list element 0.
        int familyId = ok(family.getFamilyList()).get(0).getId();
        AddRoomRequest room = new AddRoomRequest();
        room.setId(familyId);
        room.setParams(Arrays.asList("书房"));
        okRaw(family.addRoom(room));
        FamilyDetailResponse detail = ok(family.getFamilyDetail(familyId));
        // Two rooms are expected: "客厅" from creation plus "书房" added.
        assertEquals(2, detail.getRooms().size());

        DeviceTokenRequest tokenRequest = new DeviceTokenRequest();
        tokenRequest.setFamilyId(familyId);
        // Index 1 selects the room added second.
        tokenRequest.setRoomId(detail.getRooms().get(1).getId());
        DeviceBindRequest bind = new DeviceBindRequest();
        bind.setSerial("aabbccdd0401");
        // The token returned for family and room is handed to the bind request, so the hub lands
        // in that room.
        bind.setToken(ok(device.getDeviceToken(tokenRequest)));
        int deviceId = ok(device.loopBindDevice(bind)).getDeviceId();
        DeviceCodeRequest code = new DeviceCodeRequest();
        code.setCommand("light");
        code.setDeviceId(deviceId);
        code.setMessage("60");
        // sendDeviceCode answers with a message id, which loopCheckInstruct polls.
        String msgId = ok(device.sendDeviceCode(code));
        CheckInstructResponse check = ok(device.loopCheckInstruct(msgId));
        // A status of 1, with rawdata echoing the sent "60", shows that the command reached the
        // device side.
        assertEquals(1, check.getStatus());
        assertEquals("60", check.getRawdata());
    }

    @Test
    public void aCallWithoutTheTokenIsRefused() {
        // An empty token replaces the one any earlier login left, so the call goes out without
        // valid credentials.
        TokenStore.saveAccessToken("");
        BaseResponse<?> response = ApiClient.getInstance().create(FamilyApi.class).getUserInfo().blockingFirst();
        assertNotEquals("00000", response.getCode());
    }
}
