/*
 * Walks the infrared remote-matching screens for the base class's hub. A remote is reached by
 * brand list, automatic match, key-by-key match, or the set-top box path of province, city and
 * operator. Sent keys are checked against messages built from the infrared library for the same
 * remote and key. Bindings are checked by looking up the bound remote by id. Most screens are
 * opened by router path with the hub's deviceId; the automatic test instead walks from the control
 * panel through each screen in turn.
 */
package com.daldaria.module_manage.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.entity.response.manage.ControlRemoteResponse;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.ui.activity.BrandListActivity;
import com.daldaria.module_manage.ui.activity.ControlPanelActivity;
import com.daldaria.module_manage.ui.activity.EquipmentTypeActivity;
import com.daldaria.module_manage.ui.activity.MatchDeviceActivity;
import com.daldaria.module_manage.ui.activity.MatchDeviceAutomaticActivity;
import com.daldaria.module_manage.ui.activity.MatchStbDeviceActivity;
import com.daldaria.module_manage.ui.activity.ProvinceActivity;
import com.daldaria.module_manage.ui.activity.ProvinceCityActivity;
import com.daldaria.module_manage.ui.activity.StbOperatorActivity;
import com.daldaria.module_manage.ui.activity.air.AirRemoteActivity;
import com.daldaria.module_manage.viewModel.BrandListViewModel;
import com.daldaria.module_manage.viewModel.EquipmentTypeViewModel;
import com.daldaria.module_manage.viewModel.MatchDeviceAutomaticViewModel;
import com.daldaria.module_manage.viewModel.MatchDeviceViewModel;
import com.daldaria.module_manage.viewModel.MatchStbDeviceViewModel;
import com.daldaria.module_manage.viewModel.ProvinceCityViewModel;
import com.daldaria.module_manage.viewModel.ProvinceViewModel;
import com.daldaria.module_manage.viewModel.StbOperatorViewModel;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.remote.RemoteCatalogue;
import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.tv.TvCatalogue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrandItemViewModel;
import unnamed.ControlPanelBinding;

/** Picking a brand, matching a remote automatically or key by key, and the set-top box operator flow. */
public class IrMatchTest extends IrTestBase {

    private BrandListViewModel openBrands(int type) {
        // Waits until at least one row carries a brand, because the brands load after the screen
        // opens.
        BrandListViewModel brands = viewModelOf(openRoute(openMain(), route("/manage/brand/list")
                .withInt("type", type).withInt("deviceId", deviceId)), BrandListViewModel.class);
        idleUntil(() -> !brandNames(brands).isEmpty());
        return brands;
    }

    private static List<String> brandNames(BrandListViewModel brands) {
        // Items whose hasBrand is false are skipped, so only rows that carry a brand are named.
        List<String> names = new ArrayList<>();
        for (BrandItemViewModel item : brands.items) {
            if (item.hasBrand.get()) {
                names.add(item.brandName.get());
            }
        }
        return names;
    }

    @Test
    public void brandTapOpensTheMatchOfThatBrandForTheHub() {
        BrandListViewModel brands = openBrands(1);
        assertTrue(brandNames(brands).contains("长虹"));
        for (BrandItemViewModel item : brands.items) {
            if ("长虹".equals(item.brandName.get())) {
                item.clickCommand.execute();
            }
        }
        // Consumes the queued start that the brand tap made, without opening it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MatchDeviceActivity.class.getName(), next.getComponent().getClassName());
        // The brand id is read as a long extra; 1 is the same id the exact-match tests pass for
        // this brand.
        assertEquals(1L, next.getLongExtra("brandId", 0));
        assertEquals(deviceId, next.getIntExtra("deviceId", 0));
    }

    @Test
    public void brandSearchKeepsTheBrandsWhoseNameHasTheText() {
        BrandListViewModel brands = openBrands(1);
        brands.searchCommand.execute("海");
        // The filter leaves exactly one brand for this text.
        idleUntil(() -> brandNames(brands).size() == 1);
        assertEquals("海信", brandNames(brands).get(0));
    }

    /** The panel's card of this layout id that its list shows (each row holds all three, one visible). */
    private static View card(ControlPanelActivity panel, int layoutId) {
        RecyclerView list = ((ControlPanelBinding) bindingOf(panel)).recyclerView;
        // Returns the first row whose card of this id is visible, or null, so callers can poll
        // until the panel has redrawn.
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i).findViewById(layoutId);
            if (card.getVisibility() == View.VISIBLE) {
                return card;
            }
        }
        return null;
    }

    @Test
    public void automaticMatchSendsEachKeyAndBindsTheRemote() {
        ControlPanelActivity panel = openPanel();
        idleUntil(() -> card(panel, R.id.cl_add_control) != null);
        card(panel, R.id.cl_add_control).performClick();
        EquipmentTypeActivity typeScreen = openNext(panel);
        EquipmentTypeViewModel types = viewModelOf(typeScreen, EquipmentTypeViewModel.class);
        idleUntil(() -> !types.items.isEmpty());
        // Picks the appliance type 2; the bound remote later reports the same number as its remote
        // id.
        types.items.stream().filter(item -> item.type.get() == 2).findFirst().get().clickCommand.execute();
        BrandListActivity brandScreen = openNext(typeScreen);
        BrandListViewModel brands = viewModelOf(brandScreen, BrandListViewModel.class);
        idleUntil(() -> brandNames(brands).contains("格力"));
        brands.items.stream().filter(item -> "格力".equals(item.brandName.get())).findFirst().get().clickCommand.execute();
        MatchDeviceAutomaticActivity screen = openNext(brandScreen);
        MatchDeviceAutomaticViewModel match = viewModelOf(screen, MatchDeviceAutomaticViewModel.class);
        // Waits for the three candidate remotes of the chosen brand to load before any key is
        // sent.
        idleUntil(() -> match.remotes.size() == 3);
        match.matchKeyCommand.execute();
        Remote first = RemoteCatalogue.getRemote("20001101");
        InfraredFetcher fetcher = new InfraredFetcher(RuntimeEnvironment.getApplication());
        // The expected message is built from the library's air infrared for remote 20001101, key
        // 876 and that remote's current status, then compared with what awaitSent(1) returns.
        assertEquals(message(fetcher.fetchAirTimeInfrareds(key("20001101", 876), 0, fetcher.getAirRemoteStatus(first)).get(0)),
                awaitSent(1));
        // Steps once per key type, which takes the match past its last key so that it binds the
        // remote.
        for (int i = 0; i < match.keyTypes.size(); i++) {
            match.nextKeyCommand.execute();
        }
        idleUntil(() -> boundRemote("20001101") != null);
        ControlRemoteResponse bound = boundRemote("20001101");
        assertEquals(2, bound.getRemoteId());
        // The bound name joins the brand name and the type name.
        assertEquals("格力空调", bound.getName());
        idleUntil(screen::isFinishing);
        idleUntil(() -> card(panel, R.id.cl_air_layout) != null);
        assertEquals("格力空调", ((TextView) card(panel, R.id.cl_air_layout).findViewById(R.id.tv_air_name)).getText().toString());
        card(panel, R.id.cl_air_layout).performClick();
        // Tapping the air card opens the remote screen with the bound remote's library id and its
        // binding id.
        AirRemoteActivity remoteScreen = openNext(panel);
        assertEquals("20001101", remoteScreen.getIntent().getStringExtra("remoteId"));
        assertEquals(bound.getId(), remoteScreen.getIntent().getIntExtra("deviceRemoteId", 0));
    }

    @Test
    public void exactMatchNarrowsByConfirmedKeysAndBindsTheLastCandidate() {
        MatchDeviceActivity screen = openRoute(openMain(), route("/manage/match/device")
                .withInt("applianceType", 1).withLong("brandId", 1).withString("brandName", "长虹").withInt("deviceId", deviceId));
        MatchDeviceViewModel match = viewModelOf(screen, MatchDeviceViewModel.class);
        idleUntil(() -> match.remotes.size() == 3);
        // Sends key 800 of the first candidate, 10000101.
        match.selectKeyCommand.execute();
        assertEquals(message(key("10000101", 800).getInfrareds().get(0)), awaitSent(1));
        match.confirmCommand.execute();
        // Confirming the key narrows the candidates from three to two.
        idleUntil(() -> match.remotes.size() == 2);
        // The second confirm ends the match and binds 10000101, and the screen closes.
        match.confirmCommand.execute();
        idleUntil(() -> boundRemote("10000101") != null);
        assertEquals("长虹电视", boundRemote("10000101").getName());
        idleUntil(screen::isFinishing);
    }

    /** The key to try shows its name over its placeholder image, and a touch on it sends that key. */
    @Test
    public void matchKeyShowsItsNameAndAnswersATouch() {
        MatchDeviceActivity screen = openRoute(openMain(), route("/manage/match/device")
                .withInt("applianceType", 1).withLong("brandId", 1).withString("brandName", "长虹").withInt("deviceId", deviceId));
        MatchDeviceViewModel match = viewModelOf(screen, MatchDeviceViewModel.class);
        idleUntil(() -> match.remotes.size() == 3);
        TextView keyName = screen.findViewById(R.id.tv_key_word);
        // Waits until the key name shows, so the touch lands on a laid-out view.
        idleUntil(() -> "电源".equals(keyName.getText().toString()));
        touch(screen, keyName);
        assertEquals(message(key("10000101", 800).getInfrareds().get(0)), awaitSent(1));
    }

    @Test
    public void nextRemoteTriesTheFollowingCandidatesKey() {
        MatchDeviceActivity screen = openRoute(openMain(), route("/manage/match/device")
                .withInt("applianceType", 1).withLong("brandId", 1).withString("brandName", "长虹").withInt("deviceId", deviceId));
        MatchDeviceViewModel match = viewModelOf(screen, MatchDeviceViewModel.class);
        idleUntil(() -> match.remotes.size() == 3);
        // Two steps move from the first candidate to the third, index 0 to 1 to 2, so the key sent
        // belongs to 10000103.
        match.nextRemoteCommand.execute();
        match.nextRemoteCommand.execute();
        match.selectKeyCommand.execute();
        assertEquals(message(key("10000103", 800).getInfrareds().get(0)), awaitSent(1));
    }

    @Test
    public void setTopBoxProvinceCityAndOperatorAreChosenInTurn() {
        ProvinceActivity provinces = openRoute(openMain(), route("/manage/stb/province").withInt("deviceId", deviceId).withInt("type", 5));
        ProvinceViewModel province = viewModelOf(provinces, ProvinceViewModel.class);
        idleUntil(() -> !province.provinceItems.isEmpty());
        // The first province and then its first city are chosen, each screen opening the next.
        province.provinceItems.get(0).cityCommand.execute();
        ProvinceCityActivity cities = openNext(provinces);
        ProvinceCityViewModel city = viewModelOf(cities, ProvinceCityViewModel.class);
        idleUntil(() -> !city.cityItems.isEmpty());
        city.cityItems.get(0).operatorCommand.execute();
        StbOperatorActivity operators = openNext(cities);
        StbOperatorViewModel operator = viewModelOf(operators, StbOperatorViewModel.class);
        idleUntil(() -> operator.items.size() > 1);
        // The last operator row is always the catch-all entry, so the list needs more than one row
        // before the first real operator can be tapped.
        assertEquals("其他有线", operator.items.get(operator.items.size() - 1).providerName.get());
        operator.items.get(0).command.execute();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MatchStbDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(deviceId, next.getIntExtra("deviceId", 0));
    }

    @Test
    public void setTopBoxRemoteOfTheOperatorIsBound() {
        // Reads the first province, its first city, that city's first provider and that provider's
        // first remote from the same catalogue the screen lists from.
        int cityId = TvCatalogue.getCities(TvCatalogue.getProvinces().get(0).getProvince_id()).get(0).getCity_id();
        int providerId = TvCatalogue.getProviders(cityId).get(0).getId();
        String remoteId = TvCatalogue.getProviderRemotes(cityId, providerId).get(0).getRemote_id();
        MatchStbDeviceActivity screen = openRoute(openMain(), route("/manage/match/stb/device").withInt("cityId", cityId)
                .withInt("deviceId", deviceId).withInt("providerId", providerId).withString("providerName", "有线")
                .withInt("type", 5));
        MatchStbDeviceViewModel match = viewModelOf(screen, MatchStbDeviceViewModel.class);
        idleUntil(() -> !match.items.isEmpty());
        // Downloading the first listed remote binds it with type 5, the type passed in the route.
        match.items.get(0).downloadCommand.execute();
        idleUntil(() -> boundRemote(remoteId) != null);
        assertEquals(5, boundRemote(remoteId).getRemoteId());
        idleUntil(screen::isFinishing);
        // After the download, the remote can also be looked up in the remote catalogue.
        assertNotNull(RemoteCatalogue.getRemote(remoteId));
    }
}
