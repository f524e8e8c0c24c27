package com.github.lanteto.armorhider;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class ArmorHiderInventoryListener implements Listener {
    private ArmorHider plugin;

    public ArmorHiderInventoryListener(ArmorHider plugin) {
        this.plugin = plugin;
    }

    //Fired every time a player clicks in an inventory.
    @SuppressWarnings("deprecation")
    @EventHandler(ignoreCancelled = true)
    public void onArmorEquip(InventoryClickEvent event) {
        //We only want to monitor clicks on armor slots, or shift clicks in the clicking player's own inventory
        if (event.getSlotType() == InventoryType.SlotType.ARMOR || (event.isShiftClick() && event.getWhoClicked().equals(event.getInventory().getHolder()))) {

            //We now gather the information of the event.
            ItemStack item = event.isShiftClick() ? event.getCurrentItem() : event.getCursor(); //when shiftclicking, the value is in the current item, otherwise it is in the cursor.
            // For a plain click this keeps the clicked slot; for a shift click it is replaced
            // below by the piece's armor slot.
            int slot = event.getSlot(); //the slot to put the armor in
            ArmorHider.ArmorPiece piece = ArmorHider.getArmorType(item); //the piece of armor being equipped (or unequipped)

            // Non-armor items, including an empty cursor, give no piece and pass through
            // untouched.
            if (piece == null) {
                //the piece of armor being equipped or unequipped is not valid armor.
                return;
            }

            if (event.isShiftClick()) {
                //when shift clicking, the armor automatically goes to the correct slot, so we ignore the slot that was actually clicked and find the actual slot that the armor will be automatically equipped to.
                switch (piece) {
                    // Player inventory raw slots 36-39 are the armor slots, boots at 36 up to
                    // helmet at 39; shift-click is assumed to send each piece to its own one of
                    // these.
                    case HAT:
                        slot = 39;
                        break;
                    case CHEST:
                        slot = 38;
                        break;
                    case LEGS:
                        slot = 37;
                        break;
                    case BOOTS:
                        slot = 36;
                        break;
                }
            }

            // The cast holds because Bukkit only reports inventory clicks from players; no
            // instanceof check guards it.
            Player player = (Player) event.getWhoClicked();

            // Players hiding nothing leave early, before any per-piece lookup.
            if (!plugin.isPlayerHidingArmor(player)) {
                //player isn't hiding any armor
                return;
            }

            switch (piece) {
                case HAT:
                    // Each slot check also rejects armor dropped into the wrong armor slot, so
                    // only the matching slot can be blocked, e.g. a helmet clicked onto slot 38
                    // returns here.
                    if (slot != 39) {
                        //the player isn't equipping the helmet
                        return;
                    }
                    if (plugin.isPlayerHidingArmorPiece(player, piece)) {
                        //the player is hiding this piece of armor
                        event.setCancelled(true);
                        // Cancelling alone can leave the client showing the item in the armor
                        // slot; resending the inventory makes the client match the server again.
                        player.updateInventory();
                        player.sendMessage(ChatColor.RED + "You cannot equip a hat while you are hiding one!");
                    }
                    return;
                case CHEST:
                    if (slot != 38) {
                        //the player isnt equipping the chestplate
                        return;
                    }
                    if (plugin.isPlayerHidingArmorPiece(player, piece)) {
                        //the player is equipping chest piece and the player happens to be hiding chest pieces as well
                        event.setCancelled(true);
                        player.updateInventory();
                        player.sendMessage(ChatColor.RED + "You cannot equip a chestpiece while you are hiding one!");
                    }
                    return;
                case LEGS:
                    if (slot != 37) {
                        //the player isnt equipping leggings
                        return;
                    }
                    if (plugin.isPlayerHidingArmorPiece(player, piece)) {
                        //the player is equipping leggings and the player happens to be hiding leggings as well
                        event.setCancelled(true);
                        player.updateInventory();
                        player.sendMessage(ChatColor.RED + "You cannot equip leggings while also hiding some!");
                    }
                    return;
                case BOOTS:
                    if (slot != 36) {
                        //the player isnt equipping boots
                        return;
                    }
                    if (plugin.isPlayerHidingArmorPiece(player, piece)) {
                        //the player is equipping boots and the player happens to be hiding boots as well
                        event.setCancelled(true);
                        player.updateInventory();
                        player.sendMessage(ChatColor.RED + "You cannot equip boots while also hiding some!");
                    }
                    return;
                // ALL is handled separately because it never matches a single armor slot.
                case ALL:
                    //nothing to check for ALL
                    return;
                default:
                    return;
            }
        }
    }

}
