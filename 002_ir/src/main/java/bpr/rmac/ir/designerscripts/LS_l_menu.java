/*
 * Centers pane1 in the layout area by setting its left and top from the area size minus half its
 * preferred size.
 */
package bpr.rmac.ir.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.LayoutBuilder;
import anywheresoftware.b4j.objects.LayoutValues;

import javafx.scene.Node;

public class LS_l_menu {
	public static void LS_general(BA ba, Node node, LayoutValues values, LayoutBuilder.LayoutData data, int width, int height, float scale) throws Exception {
 // Example: width 801 and preferred width 300 give 400.5 - 150 = 250.5, truncated to 250.
 data.get("pane1").setLeft((int)((0.5*width) - data.get("pane1").getPrefWidth() / 2));
 data.get("pane1").setTop((int)((0.5*height) - data.get("pane1").getPrefHeight() / 2));
	}
}
