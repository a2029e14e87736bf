package com.elravia.searchablespinner.interfaces;

import android.view.View;

public interface OnItemSelectedListener {
    /**
     * Receives the selected view, its position and its row id.
     */
    void onItemSelected(View view, int position, long id);

    //This is just like the built in OnItemSelectedListener
    void onNothingSelected();
}
