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

        final Typeface opensansRegular = Typeface.createFromAsset(c.getAssets(), "fonts/Roboto-Light.ttf");
        final Dialog attentionDialog = new Dialog(c);

        attentionDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        attentionDialog.setContentView(R.layout.attention_layout);
        attentionDialog.setCanceledOnTouchOutside(false);
        attentionDialog.setCancelable(false);

        TextView attentionHeader = (TextView) attentionDialog.findViewById(R.id.attention);
        attentionHeader.setTypeface(opensansRegular);

        TextView attentionText1 = (TextView) attentionDialog.findViewById(R.id.attentionText);
        attentionText1.setText(c.getResources().getString(R.string.att_popup_text_nutrition));
        attentionText1.setTypeface(opensansRegular);

        Button attentionBtn = (Button) attentionDialog.findViewById(R.id.buttonAttention);
        attentionBtn.setTypeface(opensansRegular);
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
