// Stand-in for the BoomMenu library (com.nightonke.boommenu.Piece.PiecePlaceEnum), written for this project.
package com.nightonke.boommenu.Piece;

public enum PiecePlaceEnum {
    HAM_4
}
