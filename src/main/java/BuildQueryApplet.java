/*
 * A Swing applet, also runnable as a desktop window through main, shows a recalculate button at a
 * fixed position. Each click runs a query on the room table through MDBTool. It then replaces any
 * room buttons from an earlier click with one button per row, labelled with its room_id.
 */
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.moon.BaseCode.MDBTool;

@SuppressWarnings("serial")
public class BuildQueryApplet extends JApplet implements ActionListener {

    public static void main(String[] args){
        SwingUtilities.invokeLater(new Runnable(){
            public void run(){
                BuildQueryApplet inst = new BuildQueryApplet();
                JFrame frame = new JFrame();
                // The frame reuses the applet's content pane, so the components added in initGUI
                // appear without a browser.
                frame.setContentPane(inst.getContentPane());
                frame.pack();
                frame.setSize(300, 400);
                frame.setVisible(true);
            }
        });
    }
	
    private JButton recalculateButton = new JButton("重新计算");
    private JPanel jPanel1;
	
    public BuildQueryApplet() {
        super();
        initGUI();
    }
		
    private void initGUI() {
        try {
            // With a null layout, every component needs its own explicit location and size.
            setLayout(null);
            add(recalculateButton);
            recalculateButton.setLocation(10, 40);
            recalculateButton.setSize(100, 30);
            recalculateButton.addActionListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void paint(Graphics g) {
        super.paint(g);
        g.drawString("uuuu", 60,100);
    }

	// Adds one button per room, stacked vertically below the recalculate button
	public void actionPerformed(ActionEvent e) {
		MDBTool db=null;
    	String sql = "select *from room" ;
    	ResultSet rs=null;
		try {
			db=new MDBTool();
			rs=db.executeQuery(sql,null);
			setLayout(null);
			while (getContentPane().getComponentCount() > 1) getContentPane().remove(1);
    	    int i=0;
    	    int rowHeight=42;
			while (rs.next()){
    	    	JButton mb=new JButton(
    	    			rs.getString("room_id"));
    			add(mb);
    	        // Rows are 42 pixels apart from y=100, so the third room (i=2) sits at y=184.
    	        mb.setLocation(50, 100+i*rowHeight);
    	        mb.setSize(80, 40);
    	        i++;
    	    }
			getContentPane().repaint();
			return;
		} catch (Exception c) {
		    c.printStackTrace();
		} finally {
		    // This also runs after the successful return, so the connection is closed either way.
		    if (db!=null)db.closeConnection();
		    db=null;
		}

	}
	/**
	 * Returns the field, creating a new button only if the field is null.
	 */
	private JButton getRecalculateButton() {
		if(recalculateButton == null) {
			recalculateButton = new JButton();
			recalculateButton.setText("jButton1");
		}
		return recalculateButton;
	}
    
}
