/*
 * Loads audio.xml from the app assets into a list of AudioItem objects using an XML pull parser,
 * and also offers a typed read from the default shared preferences. Each audio element starts a
 * new item. Its title, raw, image, url and image_url children fill the matching fields, and the
 * item joins the result when the audio end tag is reached. Parse and read errors are only printed,
 * so the caller gets the items gathered before the failure, possibly none, instead of an
 * exception.
 */
package com.alnonor.gospelmusic.christianmusic.gospelsongs.christiansongs.worshipsongs.worship.catholicsongs.BlackGospelMusic.faycel;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AudioParser {

	public static ArrayList<AudioItem> audioList (Context c) {

                ArrayList<AudioItem> result = new ArrayList<AudioItem>();
                int event;
                AudioItem audio = null;
                InputStream in = null;

                try {
                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    XmlPullParser parser = factory.newPullParser();
                    in = c.getApplicationContext().getAssets().open("audio.xml");

                    // With namespace processing off, getName returns each tag name exactly as
                    // written in the file.
                    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                    // Passing a null encoding lets the parser detect the encoding from the stream
                    // itself.
                    parser.setInput(in, null);

                    event = parser.getEventType();

                    while (event != XmlPullParser.END_DOCUMENT) {
                            String name = parser.getName();

                            switch (event) {
                                case XmlPullParser.START_DOCUMENT:
                                        break;
                                case XmlPullParser.START_TAG:
                                        // Child tags that appear before any audio element are
                                        // skipped because audio is still null. Tags inside audio
                                        // that match none of the names below are ignored.
                                        if ( name.equals("audio") ) {
                                                audio = new AudioItem();
                                        } else if ( audio != null ) {
                                                if ( name.equals("title") ) {
                                                        // nextText returns the element's text and leaves the
                                                        // parser on that element's END_TAG, so the next()
                                                        // call at the bottom of the loop moves past it.
                                                        audio.setTitle(parser.nextText());
                                                } else if ( name.equals("raw") ) {
                                                        audio.setRaw(parser.nextText());
                                                }  else if ( name.equals("image") ) {
                                                        audio.setImage(parser.nextText());
                                                } else if ( name.equals("url") ) {
                                                        audio.setUrl(parser.nextText());
                                                } else if ( name.equals("image_url") ) {
                                                        audio.setImageUrl(parser.nextText());
                                                }
                                        }
                                        break;
                                case XmlPullParser.END_TAG:
                                        // This compares the end tag name ignoring case. The
                                        // current object is appended, and a fresh one replaces it
                                        // at the next audio start tag.
                                        if ( parser.getName().equalsIgnoreCase("audio") && audio != null ) {
                                                result.add(audio);
                                        }
                            }

                            event = parser.next();
                    }

                } catch (XmlPullParserException e) {
                        e.printStackTrace();
                } catch (IOException e) {
                        e.printStackTrace();
                } finally {
                        // Closing in finally releases the asset stream whether parsing finished or
                        // failed.
                        if ( in != null ) {
                                try {
                                        in.close();
                                } catch (IOException e) {
                                        e.printStackTrace();
                                }
                        }
                }

		return result;
	}


	@SuppressWarnings("deprecation")
	public static Object getPreferenceValue(Context context_, String key_, String type_) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context_);

		// type_ picks both the getter and its default: s gives a String defaulting to an empty
		// string, si a String defaulting to "0", i an int 0, b false, f a float 0, and l a long 0.
		// Any other code returns null.
		if ( type_.equals("s") ) {
			return prefs.getString(key_, "");
		}else if(type_.equals("si")){
			return prefs.getString(key_, "0");
		} else if ( type_.equals("i") ) {
			return prefs.getInt(key_, 0);
		} else if ( type_.equals("b") ) {
			return prefs.getBoolean(key_, false);
		} else if ( type_.equals("f") ) {
			return prefs.getFloat(key_, 0);
		} else if ( type_.equals("l") ) {
			return prefs.getLong(key_, 0);
		}

		return null;
	}



}
