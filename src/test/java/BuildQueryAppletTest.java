/*
 * Two tests drive BuildQueryApplet: one seeds two room rows through MDBTool, recalculates and
 * checks the button column, the other runs main and checks the visible window's first button.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.Test;
import org.moon.BaseCode.MDBTool;

public class BuildQueryAppletTest {

    @Test
    public void recalculateAddsOneButtonPerRoom() throws Exception {
        // The same ids are deleted before inserting, so rows left by an earlier run cannot clash,
        // and deleted again afterward.
        String delete = "delete from room where room_id in (?, ?)";
        Object[] ids = new Object[] {"test-1", "test-2"};
        MDBTool db = new MDBTool();
        db.executeQuery(delete, ids);
        db.executeQuery("insert into room values (?), (?)", ids);
        BuildQueryApplet applet = new BuildQueryApplet();
        // Calling it twice checks that repeated recalculation still gives one evenly spaced
        // column.
        applet.actionPerformed(null);
        applet.actionPerformed(null);
        db.executeQuery(delete, ids);
        db.closeConnection();
        Component[] c = applet.getContentPane().getComponents();
        String labels = "";
        // Index 0 is skipped; later buttons sit 42 pixels apart from y 100, e.g. c[1] at (50, 100)
        // and c[2] at (50, 142).
        for (int i = 1; i < c.length; i++) {
            assertEquals(new Point(50, 100 + 42 * (i - 1)), c[i].getLocation());
            labels += " " + ((JButton) c[i]).getText();
        }
        assertTrue(labels, labels.endsWith(" test-1 test-2"));
    }

    @Test
    public void mainShowsRecalculateButton() throws Exception {
        BuildQueryApplet.main(null);
        // This empty task returns only after events queued before it, such as building the frame,
        // have run.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        boolean shown = false;
        for (Frame f : Frame.getFrames()) {
            if (f.isVisible() && f instanceof JFrame) {
                Container p = ((JFrame) f).getContentPane();
                JButton b = (JButton) p.getComponent(0);
                // The bottom-right pixel must also lie inside the pane, so a clipped button fails.
                shown |= b.getText().equals("重新计算")
                        && p.contains(b.getX() + b.getWidth() - 1, b.getY() + b.getHeight() - 1);
            }
        }
        assertTrue(shown);
    }
}
