package org.moon.BaseCode;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

// Database helper: one connection, set up from db.properties on the classpath.
public class MDBTool {

    private Connection conn;

    public MDBTool() throws Exception {
        Properties p = new Properties();
        p.load(MDBTool.class.getResourceAsStream("/db.properties"));
        conn = DriverManager.getConnection(p.getProperty("url"),
                p.getProperty("user"), p.getProperty("password"));
    }

    // Runs sql as a prepared statement, with params (null: none) bound in order.
    public ResultSet executeQuery(String sql, Object[] params) throws Exception {
        PreparedStatement ps = conn.prepareStatement(sql);
        for (int i = 0; params != null && i < params.length; i++) {
            ps.setObject(i + 1, params[i]);
        }
        return ps.executeQuery();
    }

    public void closeConnection() {
        try {
            conn.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
