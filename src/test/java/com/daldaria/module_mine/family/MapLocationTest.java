package com.daldaria.module_mine.family;

import android.content.Intent;

import com.daldaria.module_mine.ui.activity.MapLocationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

public class MapLocationTest extends MineFamilyTestBase {

    @Test
    public void explore() throws Exception {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkConnect(String host, int port) {
                if (!"127.0.0.1".equals(host) && !"localhost".equals(host)) {
                    System.out.println("[guard] BLOCKED connect " + host + ":" + port);
                    new Throwable().printStackTrace(System.out);
                    throw new SecurityException("blocked " + host);
                }
            }

            @Override
            public void checkConnect(String host, int port, Object context) {
                checkConnect(host, port);
            }
        });
        signIn(newPhone());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapLocationActivity.class);
        MapLocationActivity activity = Robolectric.buildActivity(MapLocationActivity.class, intent).setup().get();
        System.out.println("[explore] started " + activity);
        unnamed.MapLocationBinding b = bindingOf(activity);
        try { idleUntil(() -> "西湖文化广场".equals(b.getViewModel().keyword.get())); } finally {
        System.out.println("[explore] keyword " + b.getViewModel().keyword.get()); }
        b.getViewModel().textChangeCommand.execute("杭州");
        idleUntil(() -> b.getViewModel().searchItems.size() > 0);
        System.out.println("[explore] items " + b.getViewModel().searchItems.size());
        b.getViewModel().searchItems.get(1).clickCommand.execute();
        idleUntil(() -> false);
    }
}
