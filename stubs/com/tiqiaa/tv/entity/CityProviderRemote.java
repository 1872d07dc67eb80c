// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.tv.entity;

/** A set-top box remote that an operator hands out in a city; remote_id is a catalogue remote. */
public class CityProviderRemote {
    private int city_id;
    private int provider_id;
    private String remote_id;
    private String remote_name;

    public CityProviderRemote(int city_id, int provider_id, String remote_id, String remote_name) {
        this.city_id = city_id;
        this.provider_id = provider_id;
        this.remote_id = remote_id;
        this.remote_name = remote_name;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getProvider_id() {
        return provider_id;
    }

    public String getRemote_id() {
        return remote_id;
    }

    public String getRemote_name() {
        return remote_name;
    }
}
