package com.evvivia.nftea.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CategoryResponse {
    private String name;
    private List<ChildrenBean> children;

    public String getName() {
        return name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean implements Parcelable {
        private int id;
        private String name;
        private String picture;

        public ChildrenBean() {
        }

        protected ChildrenBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            picture = in.readString();
        }

        public static final Creator<ChildrenBean> CREATOR = new Creator<ChildrenBean>() {
            @Override
            public ChildrenBean createFromParcel(Parcel in) {
                return new ChildrenBean(in);
            }

            @Override
            public ChildrenBean[] newArray(int size) {
                return new ChildrenBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(picture);
        }
    }
}
