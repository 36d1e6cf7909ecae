// Stand-in for the runtime library's SQL: SQLite through sqlite-jdbc.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Only part of the runtime library's SQL is here: that class also has transactions
 * (BeginTransaction, TransactionSuccessful, Rollback) and ExecQuerySingleResult, which this stub
 * does not offer.
 */
public class SQL {
	private Connection connection;

	public void InitializeSQLite(String dir, String name, boolean createIfNeeded) throws SQLException {
		File f = new File(dir, name);
		if (!createIfNeeded && !f.exists())
			throw new SQLException("no database " + f);
		connection = DriverManager.getConnection("jdbc:sqlite:" + f.getPath());
	}

	private PreparedStatement prepare(String sql, List args) throws SQLException {
		PreparedStatement st = connection.prepareStatement(sql);
		if (args != null)
			for (int i = 0; i < args.getSize(); i++)
				st.setObject(i + 1, args.Get(i));
		return st;
	}

	public ResultSetWrapper ExecQuery(String sql) throws SQLException {
		return ExecQuery2(sql, null);
	}

	public ResultSetWrapper ExecQuery2(String sql, List args) throws SQLException {
		ResultSetWrapper rs = new ResultSetWrapper();
		rs.setObject(prepare(sql, args).executeQuery());
		return rs;
	}

	public void ExecNonQuery(String sql) throws SQLException {
		ExecNonQuery2(sql, null);
	}

	public void ExecNonQuery2(String sql, List args) throws SQLException {
		try (PreparedStatement st = prepare(sql, args)) {
			st.executeUpdate();
		}
	}

	public void Close() throws SQLException {
		connection.close();
	}

	/**
	 * The runtime library's ResultSet also has readers such as GetLong and GetBlob, which this
	 * stub lacks.
	 */
	public static class ResultSetWrapper extends AbsObjectWrapper<ResultSet> {
		public boolean NextRow() throws SQLException {
			return getObject().next();
		}

		/** Closes the result set and its statement. */
		public void Close() throws SQLException {
			getObject().getStatement().close();
		}

		public String GetString(String column) throws SQLException {
			return getObject().getString(column);
		}

		/** By column index, from 0. */
		public String GetString2(int index) throws SQLException {
			return getObject().getString(index + 1);
		}

		public int getColumnCount() throws SQLException {
			return getObject().getMetaData().getColumnCount();
		}

		/** By column index, from 0. */
		public String GetColumnName(int index) throws SQLException {
			return getObject().getMetaData().getColumnName(index + 1);
		}

		public int GetInt(String column) throws SQLException {
			return getObject().getInt(column);
		}

		public double GetDouble(String column) throws SQLException {
			return getObject().getDouble(column);
		}
	}
}
