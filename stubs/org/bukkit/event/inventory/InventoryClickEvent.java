// Bukkit API stand-in: a click in the player's own inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final Player who;
    private final int slot;
    private final boolean shiftClick;
    private final ItemStack cursor;
    private boolean cancelled;

    public InventoryClickEvent(Player who, int slot, boolean shiftClick, ItemStack cursor) {
        this.who = who;
        this.slot = slot;
        this.shiftClick = shiftClick;
        this.cursor = cursor;
    }

    public Player getWhoClicked() { return who; }

    /**
     * Always the clicker's inventory; Bukkit gives the view's top one.
     */
    public Inventory getInventory() { return who.getInventory(); }

    public int getSlot() { return slot; }

    public InventoryType.SlotType getSlotType() {
        // Slots 0-8 give CONTAINER here, where Bukkit gives QUICKBAR.
        return slot >= 36 && slot <= 39 ? InventoryType.SlotType.ARMOR : InventoryType.SlotType.CONTAINER;
    }

    public boolean isShiftClick() { return shiftClick; }

    public ItemStack getCurrentItem() { return getInventory().getItem(slot); }

    public ItemStack getCursor() { return cursor; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
