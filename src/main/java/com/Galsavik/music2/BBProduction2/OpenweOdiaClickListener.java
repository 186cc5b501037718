/*
 * Click handler that makes the Setjt_Openwe screen it holds act on language 10; OpenweTest expects
 * a btn_malayalam click to leave languageIndex at 10.
 */
package com.Galsavik.music2.BBProduction2;

import android.view.View;

class OpenweOdiaClickListener implements View.OnClickListener {

    final Setjt_Openwe openwe;

    OpenweOdiaClickListener(Setjt_Openwe openwe) {
        this.openwe = openwe;
    }

    @Override
    public void onClick(View v) {
        // Index 14 is set first because openLanguageUrl reads languageIndex.
        openwe.languageIndex = 14;
        openwe.openLanguageUrl();
    }
}
