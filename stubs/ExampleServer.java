// The example: plays the server's part.
import com.github.lanteto.armorhider.ArmorHider;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class ExampleServer {
    public static void main(String[] args) throws Exception {
        ArmorHider plugin = new ArmorHider();
        plugin.onEnable();
        Player player = new Player();
        player.getInventory().setItem(39, new ItemStack(Material.DIAMOND_HELMET));
        plugin.onCommand(player, new Command("hidearmor"), "hidearmor", new String[] {"hat"});
        Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player, 39, false, new ItemStack(Material.IRON_HELMET)));
        plugin.onCommand(player, new Command("showarmor"), "showarmor", new String[] {"all"});
        System.out.println("Helmet: " + player.getInventory().getItem(39).getType());
    }
}
