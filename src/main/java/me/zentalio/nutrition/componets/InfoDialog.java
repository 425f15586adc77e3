package me.zentalio.nutrition.componets;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import me.zentalio.nutrition.R;

public class InfoDialog {

    /**
     * Shows a nutrient's name and short description, with a header in its colour (#rrggbb) and buttons
     * to open moreInfo in the browser or to close. Type 0 is a vitamin, whose name is its letter.
     */
    public static Dialog showInfoDialog(final Context c, int type, String name, String shortDesc, final String moreInfo, String colour) {
        final Dialog infoDialog = new Dialog(c);
        infoDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(R.layout.info_dialog);

        TextView infoHeader = (TextView) infoDialog.findViewById(R.id.infoHeader);
        infoHeader.setText(type == 0 ? c.getString(R.string.vitamin_name, name) : name);
        infoHeader.setBackgroundColor(Color.parseColor(colour));
        ((TextView) infoDialog.findViewById(R.id.infoText)).setText(shortDesc);

        infoDialog.findViewById(R.id.buttonMoreInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moreInfo)));
            }
        });
        infoDialog.findViewById(R.id.buttonClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
            }
        });
        infoDialog.show();
        return infoDialog;
    }
}
