/*
 * Holds a postal address both as flat ids and names per region level and as CityResponse objects
 * for the same levels, and builds display strings from them. genNames reconciles the two forms
 * level by level, preferring the object when present, then rebuilds areatext from the
 * country-to-county names. The lookup methods walk only the object fields, so flat-only data is
 * visible to them after genNames has run; getSimpleAddress runs it itself. joinWith skips null
 * parts and puts the separator only between kept parts.
 */
package com.evvivia.nftea.entity;

import android.util.Log;

import com.evvivia.nftea.entity.response.CityResponse;

import java.util.ArrayList;
import java.util.List;

public class Address {
    public String address;
    public String areatext;
    public long country_id;
    public long province_id;
    public long city_id;
    public long county_id;
    public long town_id;
    public String country_name;
    public String province_name;
    public String city_name;
    public String county_name;
    public String town_name;
    public double latitude;
    public double longitude;

    public CityResponse country;
    public CityResponse province;
    public CityResponse city;
    public CityResponse county;
    public CityResponse town;

    /**
     * Concatenates area text and street part with no separator, treating null parts as empty;
     * areatext is only current after genNames.
     */
    public String getDetailAddress() {
        StringBuilder s = new StringBuilder();
        s.append(areatext == null ? "" : areatext);
        s.append(address == null ? "" : address);
        return s.toString();
    }

    /**
     * For each level, an existing object overwrites the flat id and name; otherwise an id above
     * zero builds an object from them, and an id of zero or less leaves the level null. Town is
     * synced but left out of areatext.
     */
    public String genNames() {
        if (country != null) {
            country_id = country.getId();
            country_name = country.getName();
        } else if (country_id > 0) {
            country = new CityResponse();
            country.id = country_id;
            country.name = country_name;
        }
        if (province != null) {
            province_id = province.id;
            province_name = province.name;
        } else if (province_id > 0) {
            province = new CityResponse();
            province.id = province_id;
            province.name = province_name;
        }
        if (city != null) {
            city_id = city.id;
            city_name = city.name;
        } else if (city_id > 0) {
            city = new CityResponse();
            city.id = city_id;
            city.name = city_name;
        }
        if (county != null) {
            county_id = county.id;
            county_name = county.name;
        } else if (county_id > 0) {
            county = new CityResponse();
            county.id = county_id;
            county.name = county_name;
        }
        if (town != null) {
            town_id = town.id;
            town_name = town.name;
        } else if (town_id > 0) {
            town = new CityResponse();
            town.id = town_id;
            town.name = town_name;
        }
        // Example: names A, null, C, D give ACD, since join uses an empty separator and skips
        // nulls.
        areatext = join(country_name, province_name, city_name, county_name);
        return areatext;
    }

    public static String join(String... s) {
        return joinWith("", s);
    }
    /**
     * Example: separator comma over a, null, b gives "a,b"; the length check keeps a separator off
     * the front.
     */
    public static String joinWith(final String s, final Iterable<String> strings) {
        final StringBuilder result = new StringBuilder();
        for (final String r : strings) {
            if (r != null) {
                if (result.length() > 0)
                    result.append(s);
                result.append(r);
            }
        }
        return result.toString();
    }

    public static String joinWith(final String s, final String... strings) {
        final StringBuilder result = new StringBuilder();
        for (final String r : strings) {
            if (r != null) {
                if (result.length() > 0)
                    result.append(s);
                result.append(r);
            }
        }
        return result.toString();
    }

    /**
     * Returns the most specific set level from county up to country, skipping town; null when all
     * four are null.
     */
    public CityResponse getLastArea() {
        CityResponse[] items = new CityResponse[] {county, city, province, country};
        for (CityResponse item : items) {
            if (item != null) {
                Log.i("定位地址", item.name);
                return item;
            }
        }
        return null;
    }

    /**
     * Same walk as getLastArea but starting at city, so a set county is ignored.
     */
    public CityResponse getProvinceArea() {
        CityResponse[] items = new CityResponse[] {city, province, country};
        for (CityResponse item : items) {
            if (item != null) {
                Log.i("选择地址", item.name);
                return item;
            }
        }
        return null;
    }

    /**
     * Collects ids from country downward and stops at the first null level, so a gap cuts off the
     * rest: country and city set with province null gives only the country id. add(i, ...) works
     * because i equals the list size at every step reached.
     */
    public Long[] getAddressId() {
        CityResponse[] items = new CityResponse[] {country, province, city, county};
        List<Long> temp = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                Long[] d = new Long[temp.size()];
                temp.toArray(d);
                return d;
            }
            temp.add(i, items[i].id);
        }
        Long[] d = new Long[temp.size()];
        temp.toArray(d);
        return d;
    }

    public String getSimpleAddress() {
        // Run first so levels known only by flat id get objects that getLastArea can find; this
        // also rewrites areatext and the flat fields.
        genNames();
        // Name and street are joined without a separator; with neither present the result is
        // empty.
        String text = "";
        CityResponse item = getLastArea();
        if (item != null) {
            text += item.name;
        }
        if (address != null) {
            text += address;
        }
        return text;
    }
}
