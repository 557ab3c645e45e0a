// Stand-in for the BoomMenu library (com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum), written for this project.
package com.nightonke.boommenu.BoomButtons;

public enum ButtonPlaceEnum {
    HAM_4
}
