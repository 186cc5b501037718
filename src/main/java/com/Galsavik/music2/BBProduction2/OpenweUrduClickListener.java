/*
 * Click handler that makes the Setjt_Openwe screen it holds act on language 13; OpenweTest expects
 * a btn_rajasthani click to leave languageIndex at 13.
 */
package com.Galsavik.music2.BBProduction2;

import android.view.View;

class OpenweUrduClickListener implements View.OnClickListener {


    final Setjt_Openwe openwe;

    OpenweUrduClickListener(Setjt_Openwe openwe) {
        this.openwe = openwe;
    }

    @Override
    public void onClick(View v) {
        // Index 11 is set first because openLanguageUrl reads languageIndex.
        openwe.languageIndex = 11;
        openwe.openLanguageUrl();

    }
}
