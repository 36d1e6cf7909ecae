/*
 * Centers pnlbk in the layout area by setting its left and top from the area size minus half its
 * preferred size.
 */
package bpr.rmac.ir.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.LayoutBuilder;
import anywheresoftware.b4j.objects.LayoutValues;

import javafx.scene.Node;

public class LS_ep_nestle {
	public static void LS_general(BA ba, Node node, LayoutValues values, LayoutBuilder.LayoutData data, int width, int height, float scale) throws Exception {
 // If the preferred width exceeds the area width, left goes negative and the panel spills over
 // both edges equally.
 data.get("pnlbk").setLeft((int)((0.5*width) - data.get("pnlbk").getPrefWidth() / 2));
 data.get("pnlbk").setTop((int)((0.5*height) - data.get("pnlbk").getPrefHeight() / 2));
	}
}
