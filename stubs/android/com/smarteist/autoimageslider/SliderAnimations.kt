/*
 * Stand-in for the auto image slider library (com.smarteist.autoimageslider), which no registry
 * serves: the page change effects that the app picks.
 */
package com.smarteist.autoimageslider

enum class SliderAnimations {
    SIMPLETRANSFORMATION
}
