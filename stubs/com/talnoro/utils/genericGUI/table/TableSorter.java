// Stand-in for the host tool's API.
package com.talnoro.utils.genericGUI.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * A view of a table model sorted by one column: status 1 sorts ascending, -1 descending, 0 not at
 * all. A change of the model is passed on to this view's listeners.
 */
@SuppressWarnings("serial")
public class TableSorter extends AbstractTableModel implements TableModelListener {

    private final TableModel m_model;
    private int m_sortingColumn;
    private int m_sortingStatus;
    private Integer[] m_viewToModel;

    public TableSorter(final TableModel model) {
        m_model = model;
        model.addTableModelListener(this);
    }

    public TableModel getTableModel() {
        return m_model;
    }

    public void setSortingStatus(final int column, final int status) {
        m_sortingColumn = column;
        m_sortingStatus = status;
        tableChanged(null);
    }

    /** A click on a column's header sorts by it, ascending first, then the other way. */
    public void setTableHeader(final JTableHeader header) {
        header.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(final MouseEvent e) {
                final int column = header.getColumnModel().getColumnIndexAtX(e.getX());
                if (column != -1) {
                    final int modelColumn = header.getColumnModel().getColumn(column).getModelIndex();
                    setSortingStatus(modelColumn, modelColumn == m_sortingColumn && m_sortingStatus == 1 ? -1 : 1);
                }
            }
        });
    }

    @Override
    public void tableChanged(final TableModelEvent e) {
        m_viewToModel = null;
        fireTableDataChanged();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private int X_modelRow(final int viewRow) {
        if (m_viewToModel == null) {
            m_viewToModel = new Integer[m_model.getRowCount()];
            for (int row = 0; row < m_viewToModel.length; row++) {
                m_viewToModel[row] = row;
            }
            if (m_sortingStatus != 0) {
                Arrays.sort(m_viewToModel, (a, b) -> m_sortingStatus
                    * ((Comparable) m_model.getValueAt(a, m_sortingColumn)).compareTo(m_model.getValueAt(b, m_sortingColumn)));
            }
        }
        return m_viewToModel[viewRow];
    }

    @Override
    public int getRowCount() {
        return m_model.getRowCount();
    }

    @Override
    public int getColumnCount() {
        return m_model.getColumnCount();
    }

    @Override
    public String getColumnName(final int column) {
        return m_model.getColumnName(column);
    }

    @Override
    public Class<?> getColumnClass(final int column) {
        return m_model.getColumnClass(column);
    }

    @Override
    public boolean isCellEditable(final int row, final int column) {
        return m_model.isCellEditable(X_modelRow(row), column);
    }

    @Override
    public Object getValueAt(final int row, final int column) {
        return m_model.getValueAt(X_modelRow(row), column);
    }

    @Override
    public void setValueAt(final Object value, final int row, final int column) {
        m_model.setValueAt(value, X_modelRow(row), column);
    }
}
