/*
 * Binds each AudioItem in the given list to a newly inflated audio_row view. The title goes into a
 * single-line text view. The row's image comes from a drawable resource named by the item's image
 * string or, when that string is empty, from the item's image URL through ImageRequestManager.
 */
package com.alnonor.gospelmusic.christianmusic.gospelsongs.christiansongs.worshipsongs.worship.catholicsongs.BlackGospelMusic.faycel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnonor.gospelmusic.christianmusic.gospelsongs.christiansongs.worshipsongs.worship.catholicsongs.BlackGospelMusic.R;

import java.util.List;

/**
 * Adapter that shows audio items as list rows, extending Android's
 * ArrayAdapter class.
 * 
 */
public class AudioListAdapter extends ArrayAdapter<AudioItem> {

	private final Context context;
	private final List<AudioItem> values;

	private TextView titleText;
	private ImageView imageSound;

	public AudioListAdapter(Context context, List<AudioItem> values_) {
		// The same list goes to ArrayAdapter, which sizes the list view from it, and is also kept
		// in values so getView can fetch the item at each position.
		super(context, R.layout.audio_row, values_);

		this.context = context;
		this.values = values_;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

                LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View rowView = inflater.inflate(R.layout.audio_row, parent, false);

                titleText = rowView.findViewById(R.id.tvTitle);
                imageSound = rowView.findViewById(R.id.ivSoundRow);
                AudioItem audio = values.get(position);

                titleText.setText(audio.getTitle());
                titleText.setSingleLine();

                // A non-empty image name takes priority over image_url. getIdentifier looks the
                // name up among this app's drawables. When both strings are empty, the image view
                // keeps whatever the inflated layout gives it.
                if (!audio.getImage().equals("")) {
                        int imageResource = context.getResources().getIdentifier(audio.getImage(), "drawable", context.getPackageName());
                        imageSound.setImageResource(imageResource);
                } else if (!audio.getImageUrl().equals("")) {
                        ImageRequestManager.getInstance().makeImageRequest(audio.getImageUrl(), imageSound);
                }

		return rowView;
	}

}
