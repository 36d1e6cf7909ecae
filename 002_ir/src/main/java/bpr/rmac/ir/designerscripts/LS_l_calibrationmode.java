/*
 * Centers panekeys in the layout area and centers mainpane horizontally, but places mainpane
 * higher up than the middle.
 */
package bpr.rmac.ir.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.LayoutBuilder;
import anywheresoftware.b4j.objects.LayoutValues;

import javafx.scene.Node;

public class LS_l_calibrationmode {
	public static void LS_general(BA ba, Node node, LayoutValues values, LayoutBuilder.LayoutData data, int width, int height, float scale) throws Exception {
 data.get("panekeys").setLeft((int)((0.5*width) - data.get("panekeys").getPrefWidth() / 2));
 data.get("panekeys").setTop((int)((0.5*height) - data.get("panekeys").getPrefHeight() / 2));
 data.get("mainpane").setLeft((int)((0.5*width) - data.get("mainpane").getPrefWidth() / 2));
 // Example: height 600 and preferred height 200 put mainpane's vertical center at 30 percent of
 // the height, so top is 180 - 100 = 80.
 data.get("mainpane").setTop((int)((0.3*height) - data.get("mainpane").getPrefHeight() / 2));
	}
}
