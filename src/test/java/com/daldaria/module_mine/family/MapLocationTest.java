package com.daldaria.module_mine.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import com.daldaria.module_comm.entity.request.mine.FamilyCreateRequest;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.ui.activity.FamilyCreateActivity;
import com.daldaria.module_mine.ui.activity.FamilyDetailActivity;
import com.daldaria.module_mine.ui.activity.FamilyManageActivity;
import com.daldaria.module_mine.ui.activity.FamilyNameActivity;
import com.daldaria.module_mine.ui.activity.MapLocationActivity;
import com.daldaria.module_mine.viewModel.MapLocationViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.FamilyDetailBinding;
import unnamed.FamilyNameBinding;
import unnamed.MapLocationBinding;
import unnamed.MineActFamilyCreateBinding;

/**
 * The map location picker and the family address. AMap's map runs from its served jar; location, reverse
 * geocode and keyword tips come from the stand-in's place list (standin.amap). No connection may leave loopback.
 */
public class MapLocationTest extends MineFamilyTestBase {

    /** Hosts outside loopback that something tried to reach (refused). */
    private static final List<String> REFUSED = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void onlyLoopback() {
        // The shadow application reports both permissions as granted, so the map screen's location
        // permission checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // REFUSED is static and outlives each test, so it is emptied here; otherwise a host
        // refused in an earlier test would fail this test's @After.
        REFUSED.clear();
        // Installed before sign-in and app start, so their connections are checked too.
        System.setSecurityManager(new LoopbackOnly());
    }

    @After
    public void nothingLeftLoopback() {
        // Removed before asserting, so a failed assertion does not leave the manager active for
        // later test classes.
        System.setSecurityManager(null);
        // Comparing with an empty list makes a failure message name the refused hosts.
        assertEquals(Collections.emptyList(), REFUSED);
    }

    @Test
    public void placePickedOnTheMapBecomesTheNewFamilysAddress() {
        signIn(newPhone());
        openMineTab().familyCommand.execute();
        FamilyManageActivity manage = openFromApp();
        idleUntil(() -> viewWithText(manage.getWindow().getDecorView(), "创建家庭") != null);
        tapText(manage, "创建家庭");
        FamilyCreateActivity create = openFromApp();
        MineActFamilyCreateBinding form = bindingOf(create);
        form.familyNameLayout.performClick();
        FamilyNameActivity nameScreen = openForResult(create);
        String name = "家" + System.nanoTime() % 100000;
        ((FamilyNameBinding) bindingOf(nameScreen)).nameEditText.setText(name);
        FamilyListTest.tapTitleText(((FamilyNameBinding) bindingOf(nameScreen)).titleView);
        returnResult(create, nameScreen);

        form.addressLayout.performClick();
        MapLocationActivity map = openFromApp();
        search(map, "广场");
        // "广场" is expected to match exactly two places; waiting on the count ensures the results
        // arrived before one is tapped.
        idleUntil(() -> viewModel(map).searchItems.size() == 2);
        tapText(map, "武林广场");
        // The title text confirms the pick; isFinishing is then asserted without idling, so the
        // screen finishes inside the click.
        FamilyListTest.tapTitleText(map.findViewById(R.id.title_view));
        assertTrue(map.isFinishing());
        // The create form shows the picked place once its result is processed.
        idleUntil(() -> viewWithText(create.getWindow().getDecorView(), "武林广场") != null);
        FamilyListTest.tapTitleText(form.titleView);

        idleUntil(() -> family(name) != null);
        assertEquals("武林广场", family(name).get("address"));
        // Coordinates are compared with a tolerance of 1e-6 because the server returns them as a
        // Number of any numeric type.
        assertEquals(30.2718, ((Number) family(name).get("latitude")).doubleValue(), 1e-6);
    }

    @Test
    public void familyAddressChangedFromTheDetailScreen() {
        String name = ownerWithFamily();
        FamilyDetailActivity detail = openDetail(name);
        // On the detail screen, the address text itself opens the picker.
        detail.findViewById(R.id.address_text).performClick();
        MapLocationActivity map = openFromApp();
        search(map, "银泰");
        idleUntil(() -> viewWithText(map.getWindow().getDecorView(), "城西银泰城") != null);
        tapText(map, "城西银泰城");
        FamilyListTest.tapTitleText(map.findViewById(R.id.title_view));

        // The server is read straight after the screen finishes, so the address and longitude are
        // expected to be saved by then.
        idleUntil(map::isFinishing);
        Map<String, Object> family = family(name);
        assertEquals("城西银泰城", family.get("address"));
        assertEquals(120.119, ((Number) family.get("longitude")).doubleValue(), 1e-6);
        // The detail screen, still alive below the picker, must show the new address as well.
        idleUntil(() -> "城西银泰城".equals(((TextView) detail.findViewById(R.id.address_text)).getText().toString()));
    }

    @Test
    public void keywordWithoutPlaceEmptiesTheListAndTheBackIconClearsTheSearch() {
        String name = ownerWithFamily();
        FamilyDetailActivity detail = openDetail(name);
        detail.findViewById(R.id.address_text).performClick();
        MapLocationActivity map = openFromApp();
        search(map, "广场");
        idleUntil(() -> viewModel(map).searchItems.size() == 2);
        // A keyword with no place must empty the list rather than leave the previous two items.
        search(map, "火星");
        idleUntil(() -> viewModel(map).searchItems.isEmpty());

        // The list is filled again so that the back icon is tested on a search that has results.
        search(map, "广场");
        idleUntil(() -> viewModel(map).searchItems.size() == 2);
        map.findViewById(R.id.back_icon).performClick();
        // Checked with no idling: the back icon empties the list inside its click, while the box
        // text may clear later, hence the wait below.
        assertEquals(0, viewModel(map).searchItems.size());
        idleUntil(() -> ((EditText) map.findViewById(R.id.address_edit)).getText().length() == 0);
    }

    /** Waits for the location fix and the box to settle, then types a keyword into the box. */
    private static void search(MapLocationActivity map, String keyword) {
        MapLocationViewModel viewModel = viewModel(map);
        EditText box = map.findViewById(R.id.address_edit);
        // Typing while the box and the view model's keyword differ could lose the typed text when
        // the two sync. A non-null keyword, enabled search and equal texts mark the settled state.
        idleUntil(() -> viewModel.keyword.get() != null && viewModel.searchEnabled.get()
                && box.getText().toString().equals(viewModel.keyword.get()));
        box.setText(keyword);
        // The keyword matching the typed text shows the box reached the view model, which runs the
        // search.
        idleUntil(() -> keyword.equals(viewModel.keyword.get()));
    }

    private static MapLocationViewModel viewModel(MapLocationActivity map) {
        // Read through the data binding, so the test sees the same view model instance the screen
        // uses.
        return ((MapLocationBinding) bindingOf(map)).getViewModel();
    }

    /** Signs a new owner in with a family (one room, no address) made through the app's API client. */
    private static String ownerWithFamily() {
        signIn(newPhone());
        // The suffix runs from 0 to 999999, so the name stays distinct from those of the other
        // tests.
        String name = "址" + System.nanoTime() % 1000000;
        FamilyCreateRequest request = new FamilyCreateRequest();
        request.setName(name);
        request.setParams(Collections.singletonList("客厅"));
        // blockingFirst waits for the create answer, so the family is on the server before any
        // screen opens.
        api().onFamilyCreate(request).blockingFirst();
        return name;
    }

    private static FamilyDetailActivity openDetail(String name) {
        openMineTab().familyCommand.execute();
        FamilyManageActivity manage = openFromApp();
        // The management list loads asynchronously; tapText needs the row drawn first.
        idleUntil(() -> viewWithText(manage.getWindow().getDecorView(), name) != null);
        tapText(manage, name);
        FamilyDetailActivity detail = openFromApp();
        // The detail view model's name matching shows its data has loaded before the address is
        // tapped.
        idleUntil(() -> name.equals(((FamilyDetailBinding) bindingOf(detail)).getViewModel().familyName.get()));
        return detail;
    }

    /** Refuses every connection (and name lookup) that would leave 127.0.0.1. */
    private static class LoopbackOnly extends SecurityManager {
        /**
         * Empty overrides allow every other permission, so only connections are checked.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkConnect(String host, int port) {
            if (!"127.0.0.1".equals(host) && !"localhost".equals(host)) {
                // The host is recorded before throwing, so the @After check still sees it even if
                // the app catches the exception.
                REFUSED.add(host);
                throw new SecurityException("refused " + host);
            }
        }

        @Override
        public void checkConnect(String host, int port, Object context) {
            // The context variant applies the same host rule.
            checkConnect(host, port);
        }
    }
}
