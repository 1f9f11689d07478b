/*
 * Width and height pair that can be passed through a Parcel.
 */
package com.zensanor.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageSize implements Parcelable {
	/**
	 * Rebuilds instances through the Parcel constructor.
	 */
	public static final Creator<ImageSize> CREATOR = new Creator() {
		@Override public final ImageSize[] newArray(int i) {
			return new ImageSize[i];
		}

		@Override public final ImageSize createFromParcel(Parcel parcel) {
			return new ImageSize(parcel);
		}
	};
	public int width;
	public int height;

	/**
	 * Read order must match writeToParcel: width first, then height.
	 */
	public ImageSize(Parcel parcel) {
		this.width = parcel.readInt();
		this.height = parcel.readInt();
	}

	public ImageSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override public void writeToParcel(Parcel parcel, int i) {
		parcel.writeInt(this.width);
		parcel.writeInt(this.height);
	}

	/**
	 * 0 means the parcel holds no file descriptors.
	 */
	@Override public int describeContents() {
		return 0;
	}
}
