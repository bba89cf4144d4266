/*
 * Callback interface that receives a NavigationItem whenever it gains or loses selection.
 */
package it.neokree.materialnavigationdrawer.listeners;

import it.neokree.materialnavigationdrawer.items.NavigationItem;

public interface ItemListener {
    public void onItemSelected(NavigationItem item);
    public void onItemDeselected(NavigationItem item);

}
