/*
 * Holds one saved address and implements Parcelable, so it can travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must use the same field order and types, and Android
 * rebuilds instances through CREATOR. isDefault is the only field that can change after
 * construction.
 */
package com.evvivia.nftea.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Its getters are also the keys of the edit-address request (fastjson copy in ShippingAddressAdapter).
 */
public class UserAddressResponse implements Parcelable {
    private int id;
    private String name;
    private String phone;
    private int cityId;
    private String address;
    private String detailAddress;
    /**
     * An int flag rather than a boolean, and setIsDefault accepts any int.
     */
    private int isDefault;

    public UserAddressResponse() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any new field must be added
     * at the same position in both methods, or later values are read from the wrong place.
     */
    protected UserAddressResponse(Parcel in) {
        id = in.readInt();
        name = in.readString();
        phone = in.readString();
        cityId = in.readInt();
        address = in.readString();
        detailAddress = in.readString();
        isDefault = in.readInt();
    }

    public static final Creator<UserAddressResponse> CREATOR = new Creator<UserAddressResponse>() {
        @Override
        public UserAddressResponse createFromParcel(Parcel in) {
            return new UserAddressResponse(in);
        }

        @Override
        public UserAddressResponse[] newArray(int size) {
            return new UserAddressResponse[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getCityId() {
        return cityId;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeInt(cityId);
        dest.writeString(address);
        dest.writeString(detailAddress);
        dest.writeInt(isDefault);
    }
}
