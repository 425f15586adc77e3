/*
 * Builds a modal notice dialog from the attention layout, applies the Roboto Light asset font to
 * its header, text and button, shows it and returns it already visible.
 */
package me.zentalio.nutrition.componets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import me.zentalio.nutrition.R;

public class AttentionDialog {

    public Dialog showAttention(Context c) {

        final Typeface robotoLight = Typeface.createFromAsset(c.getAssets(), "fonts/Roboto-Light.ttf");
        final Dialog attentionDialog = new Dialog(c);

        // The no-title feature has to be requested before setContentView; Android rejects feature
        // requests once content is set.
        attentionDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        attentionDialog.setContentView(R.layout.attention_layout);
        attentionDialog.setCanceledOnTouchOutside(false);
        // With both cancel paths off, back presses and outside touches are ignored, so the button
        // is the only way to close it.
        attentionDialog.setCancelable(false);

        TextView attentionHeader = (TextView) attentionDialog.findViewById(R.id.attention);
        attentionHeader.setTypeface(robotoLight);

        // The body text comes from a string resource, replacing whatever the layout holds.
        TextView attentionText = (TextView) attentionDialog.findViewById(R.id.attentionText);
        attentionText.setText(c.getResources().getString(R.string.att_popup_text_nutrition));
        attentionText.setTypeface(robotoLight);

        Button attentionBtn = (Button) attentionDialog.findViewById(R.id.buttonAttention);
        attentionBtn.setTypeface(robotoLight);
        attentionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attentionDialog != null) {
                    attentionDialog.dismiss();
                }

            }
        });
        attentionDialog.show();
        return attentionDialog;
    }
}
