package com.Galsavik.music2.BBProduction2;

import android.view.View;

class OpenweMode14ClickListener implements View.OnClickListener {

    final Setjt_Openwe openwe;

    OpenweMode14ClickListener(Setjt_Openwe openwe) {
        this.openwe = openwe;
    }

    @Override
    public void onClick(View v) {
        // Index 14 is set first because openLanguageUrl reads languageIndex.
        openwe.languageIndex = 14;
        openwe.openLanguageUrl();
    }
}
