// Stand-in for LitePal (org.litepal.crud.LitePalSupport), written for this project: an empty base
// class, since the project only extends it and stores nothing through LitePal.
package org.litepal.crud;

public class LitePalSupport {
}
