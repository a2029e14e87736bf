/*
 * Supplies views for the chosen item and for the empty selection.
 */
package com.elravia.searchablespinner.interfaces;

import android.view.View;

public interface ISpinnerSelectedView {
    View getSelectedView(int selectedItem);

    View getNoSelectionView();

}
