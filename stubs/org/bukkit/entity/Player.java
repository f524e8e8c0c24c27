// Bukkit API stand-in: a player with its own inventory, 36 boots to 39 helmet.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final Inventory inventory = new Inventory(this);

    public Inventory getInventory() { return inventory; }

    public void sendMessage(String message) { System.out.println(message); }

    //There is no client to resend the inventory to.
    public void updateInventory() {}
}
