/*
 * Builds one list row per CustomMenuItem. It picks the highlight, budget or standard layout, then
 * fills in the label, icon and notification badge. Which rows show a divider depends on which
 * other items are in the list.
 */
package net.fenvevio.droid2.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.fenvevio.droid2.R;

public class MenuAdapter extends ArrayAdapter<CustomMenuItem> {
    /**
     * The same list passed to the superclass, kept so every row can check which other items exist.
     */
    List<CustomMenuItem> items;

    public MenuAdapter(Context context, int resource, List<CustomMenuItem> items) {
        super(context, resource, items);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomMenuItem item = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // A new view is inflated for every row, so convertView is never reused; highlight takes
        // precedence over Budget when choosing the layout.
        if(item.highlight){
            convertView = inflater.inflate(R.layout.custom_menu_highlight, null);
        }
        else if(item.name == CustomMenuItem.MenuItemName.Budget){
            convertView = inflater.inflate(R.layout.budget_menu_item_fragment, null);
        }
        else{
            convertView = inflater.inflate(R.layout.custom_menu_item, null);
        }
        if (item != null) {
            Boolean hasUnregister = false;
            Boolean hasSwitchAccounts = false;
            Boolean hasDonations = false;

            // Scans the whole list on every row, so building a row costs time in proportion to the
            // menu length.
            for (CustomMenuItem menuItem : this.items){
                if(menuItem.name == CustomMenuItem.MenuItemName.Unregister){
                    hasUnregister = true;
                }
                if(menuItem.name == CustomMenuItem.MenuItemName.SwitchAccounts){
                    hasSwitchAccounts = true;
                }
                if(menuItem.name == CustomMenuItem.MenuItemName.Donations){
                    hasDonations = true;
                }
            }

            // FinishRegistration and Fingerprint always show their divider; ChangePresets shows
            // one only when no Donations item exists. With both SwitchAccounts and Unregister
            // present, only Unregister shows it; with SwitchAccounts alone, SwitchAccounts shows
            // it.
            switch (item.name) {
                case FinishRegistration:
                    convertView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                    break;
                case Fingerprint:
                    convertView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                    break;
                case ChangePresets:
                    if(hasDonations == false) {
                        convertView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                    }
                    break;
                case SwitchAccounts:
                    // If there's an "Unregister" item, the divider goes below that one instead
                    if (hasSwitchAccounts && !hasUnregister) {
                        convertView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                    }
                    break;
                case Unregister:
                    if (hasSwitchAccounts && hasUnregister) {
                        convertView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                    }
                    break;
            }

            // Hides the select arrow on SwitchAccounts and Share rows; the null check lets this
            // run on a layout without that view.
            if(item.name == CustomMenuItem.MenuItemName.SwitchAccounts || item.name == CustomMenuItem.MenuItemName.Share)
            {
                ImageView imageViewSelect = (ImageView)convertView.findViewById(R.id.imageViewSelect);
                if(imageViewSelect != null)
                    imageViewSelect.setVisibility(View.GONE);
            }

            // The budget font is loaded from assets again each time a Budget row is built.
            if(item.name == CustomMenuItem.MenuItemName.Budget)
            {
                Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/AvenirLTStd-Black.otf");
                ((TextView) convertView.findViewById(R.id.textViewName)).setTypeface(customFont);
            }

            ((TextView) convertView.findViewById(R.id.textViewName)).setText(item.displayName);
            ((ImageView) convertView.findViewById(R.id.imageViewIcon)).setImageDrawable(item.imageDrawable);
            // showNotification is unboxed here, so an item built with a null value for it would
            // throw.
            if (item.showNotification) {
                convertView.findViewById(R.id.imageViewNotification).setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }
}
