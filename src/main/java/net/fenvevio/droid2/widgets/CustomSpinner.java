/*
 * Adapter that shows a fixed array of Country objects in a spinner, labelling each row with the
 * item's toString(). The closed view gets the light Avenir font at size 17, while drop-down rows
 * keep the superclass styling and only have their text replaced. Both paths assume the row
 * layout's root is a TextView.
 */
package net.fenvevio.droid2.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import net.fenvevio.droid2.models.Country;

public class CustomSpinner extends ArrayAdapter<Country> {
	
	/**
	 * Field initialisers run after the superclass constructor, so getContext() already returns the
	 * adapter's context here.
	 */
	Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/AvenirLTStd-Light.otf");
	
	// Initialising the adapter
	private Country[] countries;
	/**
	 * The int is handed to ArrayAdapter as the row layout resource.
	 */
	public CustomSpinner(Context context, int text, Country[] countries) {
		super(context, text, countries);
		this.countries = countries;
	}
	
	@Override
	public int getCount() {
		return countries.length;
	}
	
	// Returns the object at index (position) in the array.
	@Override
	public Country getItem(int position) {
		return countries[position];
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setTypeface(tf);
		view.setTextSize(17f);
		// Replaces the label the superclass bound.
		view.setText(countries[position].toString());
		return view;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(countries[position].toString());
        return view;
    }
	
}
