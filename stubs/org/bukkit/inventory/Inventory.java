// Bukkit API stand-in.
package org.bukkit.inventory;

public class Inventory {
    private final Object holder;
    private final ItemStack[] items = new ItemStack[41];

    public Inventory(Object holder) { this.holder = holder; }

    public Object getHolder() { return holder; }

    public ItemStack getItem(int slot) { return items[slot]; }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }
}
