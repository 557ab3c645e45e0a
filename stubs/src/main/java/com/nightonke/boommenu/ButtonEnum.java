// Stand-in for the BoomMenu library (com.nightonke.boommenu.ButtonEnum), written for this project.
package com.nightonke.boommenu;

public enum ButtonEnum {
    Ham
}
