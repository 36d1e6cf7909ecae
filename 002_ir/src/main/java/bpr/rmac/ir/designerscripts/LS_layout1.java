/*
 * Centers pnlmenu1, then splits the width into two side-by-side column pairs: an even
 * half-and-half pair of labels and a 30/70 pair of list views with their header labels. Each
 * right-hand element is placed to start where lbllcd_empty or listview1 ends, so widths must be
 * assigned before those left positions are read.
 */
package bpr.rmac.ir.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.LayoutBuilder;
import anywheresoftware.b4j.objects.LayoutValues;

import javafx.scene.Node;

public class LS_layout1 {
	public static void LS_general(BA ba, Node node, LayoutValues values, LayoutBuilder.LayoutData data, int width, int height, float scale) throws Exception {
 data.get("pnlmenu1").setLeft((int)((0.5*width) - data.get("pnlmenu1").getPrefWidth() / 2));
 data.get("pnlmenu1").setTop((int)((0.5*height) - data.get("pnlmenu1").getPrefHeight() / 2));
 // lbllcd_empty and label1 form the left half, lbllcd_full and label2 the right half, each half as
 // wide as the layout area.
 data.get("lbllcd_empty").setPrefWidth((int)((0.5*width) ));
 data.get("lbllcd_full").setPrefWidth((int)((0.5*width) ));
 data.get("label1").setPrefWidth((int)((0.5*width) ));
 data.get("label2").setPrefWidth((int)((0.5*width) ));
 // Reads lbllcd_empty's width after it was just set, so the right half starts at its updated edge;
 // label2 reuses the same edge.
 data.get("lbllcd_full").setLeft((int)(data.get("lbllcd_empty").getLeft() + data.get("lbllcd_empty").getPrefWidth()));
 data.get("label2").setLeft((int)(data.get("lbllcd_empty").getLeft() + data.get("lbllcd_empty").getPrefWidth()));
 data.get("listview1").setPrefWidth((int)((0.3*width) ));
 data.get("label3").setPrefWidth((int)((0.3*width) ));
 data.get("listview2").setPrefWidth((int)((0.7*width) ));
 data.get("label4").setPrefWidth((int)((0.7*width) ));
 // Example: width 1000 with listview1 at left 0 gives listview1 width 300 and listview2 width 700
 // starting at 300, filling the width exactly.
 data.get("listview2").setLeft((int)(data.get("listview1").getLeft() + data.get("listview1").getPrefWidth()));
 data.get("label4").setLeft((int)(data.get("listview1").getLeft() + data.get("listview1").getPrefWidth()));
	}
}
