/*
 * Holds one song's title, raw name, bundled image name, URL and image URL; setters store whatever
 * they are given, so passing null replaces the "" default.
 */
package com.alnonor.gospelmusic.christianmusic.gospelsongs.christiansongs.worshipsongs.worship.catholicsongs.BlackGospelMusic.faycel;

/**
 * One song read from audio.xml. Each field reads "" until it is set.
 */
public class AudioItem {

	private String title = "";
	private String raw = "";
	private String image = "";
	private String url = "";
	private String imageUrl = "";

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setRaw(String raw) {
		this.raw = raw;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
