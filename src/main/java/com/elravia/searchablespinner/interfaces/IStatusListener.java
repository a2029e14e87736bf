/*
 * Callbacks notified when the spinner starts opening and starts closing.
 */
package com.elravia.searchablespinner.interfaces;

public interface IStatusListener {
    void spinnerIsOpening();

    void spinnerIsClosing();
}
