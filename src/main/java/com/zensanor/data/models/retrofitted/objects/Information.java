/*
 * Models one content entry with a sort order, ID, link, category title, title, body text, photo
 * name, tag title, an active flag and a list of assets, filled by Gson or by the eight-argument
 * constructor. The link, title, content and photo-name getters return "" for null, and getAssets
 * returns an empty list without changing the field. photoUrl and assetUrl carry no @Expose and are
 * set separately through their setters.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class Information implements Serializable {

	/**
	 * This is an instance method, so it needs an existing object; it returns a new entry with both
	 * IDs 0, empty strings and the title "Nothing Added Yet", leaving this one unchanged.
	 */
	public Information getEmptyConfig() {
		return new Information(0, 0, "", "", "Nothing Added Yet", "", "", "");
	}

	@Expose
	private int sortOrder;

	@Expose
	private int contentID;

	@Expose
	private String linkValue;

	@Expose
	private String categoryTitle;

	@Expose
	private String title;

	@Expose
	private String content;

	@Expose
	private String photo;

	@Expose
	private String tagTitle;

	@Expose
	private Integer active;

	public Integer getActive() {
		// A missing active value reads as 1, so an entry whose JSON lacks the key counts as
		// active.
		if (active == null)
			return 1;
		return active;
	}

	public void setActive(int active) {
		this.active = active;
	}

	public String getPhoto() {
		return photo;
	}

	@Expose
    private ArrayList<Asset> assetData;

    private String photoUrl;
    private String assetUrl;

    /**
     * getAssetData below returns the field as it is, which may be null, while this one never
     * returns null.
     */
    public ArrayList<Asset> getAssets() {
        return assetData != null ? assetData : new ArrayList<>();
    }

	public ArrayList<Asset> getAssetData() {
		return assetData;
	}

	public void setContentID(int contentID) {
		this.contentID = contentID;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setAssetData(ArrayList<Asset> assetData) {
		this.assetData = assetData;
	}

	public void setAssetUrl(String assetUrl) {
		this.assetUrl = assetUrl;
	}

	/**
	 * i becomes contentID and j becomes sortOrder, and the last parameter is stored in tagTitle.
	 */
	public Information(Integer i, Integer j, String linkValue, String categoryTitle, String title, String content, String photo, String pdfFile) {
        this.contentID = i;
        this.sortOrder = j;
        this.linkValue = linkValue;
        this.categoryTitle = categoryTitle;
        this.title = title;
        this.content = content;
        this.photo = photo;
        this.tagTitle = pdfFile;

	}

	/**
	 * These Integer overloads unbox their argument into the int fields, so passing null throws
	 * NullPointerException.
	 */
	public void setContentID(Integer contentID) {
		this.contentID = contentID;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}


	public void setLinkValue(String linkValue) {
		this.linkValue = linkValue;
	}

	public void setCategoryTitle(String categoryTitle) {
		this.categoryTitle = categoryTitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * setPhotoName and setPhoto both write the same photo field.
	 */
	public void setPhotoName(String photo) {
		this.photo = photo;
	}

	public void setTagTitle(String tagTitle) {
		this.tagTitle = tagTitle;
	}

	public Integer getContentID() {
		return contentID;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public String getLinkValue() {
		return linkValue != null ? linkValue : "";
	}

	public String getCategoryTitle() {
		return categoryTitle;
	}

	public String getTitle() {
		return title != null ? title : "";
	}

	public String getContent() {
		return content != null ? content : "";
	}

	public String getPhotoName() {
		return photo != null ? photo : "";
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public String getTagTitle() {
		return tagTitle;
	}

	public String getAssetUrl() {
		return assetUrl;
	}
}
