/*
 * Adds crafting recipes, mostly eight of one item around a beacon giving a spawn egg, plus one
 * recipe for an enchanted sword, and handles a set of player commands. onEnable registers every
 * recipe, then needs a Vault Economy provider and disables the plugin without one; only after that
 * does it save default config, start Metrics and register this class as the event listener. Death
 * events feed the per-player counts in deathmap, which the death and deathreset commands read and
 * overwrite. Config strings for links, staff and messages are read into fields when the instance
 * is built, and onCommand dispatches on the command name for player senders only.
 */
package me.norvetra.yplugin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener {
	/**
	 * Death count per Player, filled by onPlayerDeath and shown or set to 0 by the death and
	 * deathreset commands; a player with no entry is reported as 0 deaths.
	 */
	public final HashMap<Player, Integer> deathmap = new HashMap<Player, Integer>();
	/**
	 * Holds the last count computed by onPlayerDeath, or 0 after any deathreset; it is one field
	 * shared by all players, while the per-player counts live in deathmap.
	 */
	int deathCount = 0;
    /**
     * Set once by setupEconomy during onEnable; the buysun, buyday and buyhead commands withdraw
     * through it, so they depend on onEnable having got past the Vault check.
     */
    public static Economy econ = null;
	
	/**
	 * Each egg recipe method follows this pattern: an ItemStack of MONSTER_EGG whose short damage
	 * value picks the egg variant, a 3x3 shape with the ring character on all eight outer slots
	 * and a beacon in the centre, then registration with the server.
	 */
	private void guardianspawn(){
		ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, (short) 68);
	    ShapedRecipe recipe = new ShapedRecipe(egg);
	    // Three rows of three characters; '*' fills the eight outer slots and 'B' the centre, so a
	    // craft takes eight of the ring item plus one beacon.
	    recipe.shape(new String[] { "***", "*B*", "***" });
	    recipe.setIngredient('*', Material.RAW_FISH);
	    recipe.setIngredient('B', Material.BEACON);
	    this.getServer().addRecipe(recipe);
	}
	private void zombie(){
		ItemStack dimosss = new ItemStack(Material.MONSTER_EGG, 1, (short) 54);
	    ShapedRecipe dimo = new ShapedRecipe(dimosss);
	    dimo.shape(new String[] { "***", "*B*", "***" });
	    dimo.setIngredient('*', Material.ROTTEN_FLESH);
	    dimo.setIngredient('B', Material.BEACON);
	    this.getServer().addRecipe(dimo);
	}
	private void squid(){
		ItemStack aquid = new ItemStack(Material.MONSTER_EGG, 1, (short) 94);
	    ShapedRecipe squid = new ShapedRecipe(aquid);
	    squid.shape(new String[] { "***", "*B*", "***" });
	    squid.setIngredient('*', Material.INK_SACK);
	    squid.setIngredient('B', Material.BEACON);
	    this.getServer().addRecipe(squid);
	}
	private void ghast(){
		ItemStack hast = new ItemStack(Material.MONSTER_EGG, 1, (short) 56);
	    ShapedRecipe ghast = new ShapedRecipe(hast);
	    ghast.shape(new String[] { "***", "*B*", "***" });
	    ghast.setIngredient('*', Material.GHAST_TEAR);
	    ghast.setIngredient('B', Material.BEACON);
	    this.getServer().addRecipe(ghast);
	}
	private void skele(){
		ItemStack skel = new ItemStack(Material.MONSTER_EGG, 1, (short) 51);
	    ShapedRecipe skele = new ShapedRecipe(skel);
	    skele.shape(new String[] { "***", "*B*", "***" });
	    skele.setIngredient('*', Material.BONE);
	    skele.setIngredient('B', Material.BEACON);
	    this.getServer().addRecipe(skele);
	}
	private void mg(){
		ItemStack mg = new ItemStack(Material.MONSTER_EGG, 1, (short) 62);
	    ShapedRecipe mag = new ShapedRecipe(mg);
	    mag.shape(new String[] { "***", "*B*", "***" });
	    mag.setIngredient('*', Material.MAGMA_CREAM);
	    mag.setIngredient('B', Material.BEACON);
	    this.getServer().addRecipe(mag);
	}
	private void zp(){
		ItemStack zom = new ItemStack(Material.MONSTER_EGG, 1, (short) 57);
	    ShapedRecipe zomp = new ShapedRecipe(zom);
	    // Unlike the other egg recipes, the bottom row uses 's', so this one needs five rotten
	    // flesh in the top two rows, a beacon in the centre and three pork along the bottom.
	    zomp.shape(new String[] { "***", "*B*", "sss" });
	    zomp.setIngredient('*', Material.ROTTEN_FLESH);
	    zomp.setIngredient('B', Material.BEACON);
	    zomp.setIngredient('s', Material.PORK);
	    this.getServer().addRecipe(zomp);
	}
	private void spider(){
		ItemStack fbottle = new ItemStack(Material.MONSTER_EGG, 1, (short) 52);
	    ShapedRecipe fexpBottle = new ShapedRecipe(fbottle);
	    fexpBottle.shape(new String[] { "***", "*B*", "***" });
	    fexpBottle.setIngredient('*', Material.SPIDER_EYE);
	    fexpBottle.setIngredient('B', Material.BEACON);
	    this.getServer().addRecipe(fexpBottle);
	}
	private void blaze(){
		ItemStack wits = new ItemStack(Material.MONSTER_EGG, 1, (short) 61);
	    ShapedRecipe wit = new ShapedRecipe(wits);
	    wit.shape(new String[] { "***", "*B*", "***" });
	    wit.setIngredient('*', Material.BLAZE_ROD);
	    wit.setIngredient('B', Material.BEACON);
	    this.getServer().addRecipe(wit);
	}
	private void creeper(){
		ItemStack dg = new ItemStack(Material.MONSTER_EGG, 1, (short) 50);
	    ShapedRecipe df = new ShapedRecipe(dg);
	    // Uses 'j' for the ring and 'k' for the centre instead of '*' and 'B'; the letters are
	    // local to each recipe, so the layout matches the other egg recipes.
	    df.shape(new String[] { "jjj", "jkj", "jjj" });
	    df.setIngredient('j', Material.SULPHUR);
	    df.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(df);
	}
	private void slime(){
		ItemStack fg = new ItemStack(Material.MONSTER_EGG, 1, (short) 55);
	    ShapedRecipe ff = new ShapedRecipe(fg);
	    ff.shape(new String[] { "jjj", "jkj", "jjj" });
	    ff.setIngredient('j', Material.SLIME_BALL);
	    ff.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(ff);
	}
	private void enderman(){
		ItemStack gg = new ItemStack(Material.MONSTER_EGG, 1, (short) 58);
	    ShapedRecipe gf = new ShapedRecipe(gg);
	    gf.shape(new String[] { "jjj", "jkj", "jjj" });
	    gf.setIngredient('j', Material.ENDER_PEARL);
	    gf.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(gf);
	}
	private void cavespider(){
		ItemStack gh = new ItemStack(Material.MONSTER_EGG, 1, (short) 59);
	    ShapedRecipe gf = new ShapedRecipe(gh);
	    gf.shape(new String[] { "jjj", "jkj", "jjj" });
	    gf.setIngredient('j', Material.WEB);
	    gf.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(gf);
	}
	private void silverfish(){
		ItemStack hh = new ItemStack(Material.MONSTER_EGG, 1, (short) 60);
	    ShapedRecipe jf = new ShapedRecipe(hh);
	    jf.shape(new String[] { "jjj", "jkj", "jjj" });
	    jf.setIngredient('j', Material.IRON_INGOT);
	    jf.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(jf);
	}
	private void witch(){
		ItemStack yj = new ItemStack(Material.MONSTER_EGG, 1, (short) 66);
	    ShapedRecipe yf = new ShapedRecipe(yj);
	    yf.shape(new String[] { "jjj", "jkj", "jjj" });
	    yf.setIngredient('j', Material.BOOK_AND_QUILL);
	    yf.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(yf);
	}
	private void endermite(){
		ItemStack fm = new ItemStack(Material.MONSTER_EGG, 1, (short) 67);
	    ShapedRecipe mf = new ShapedRecipe(fm);
	    mf.shape(new String[] { "jjj", "jkj", "jjj" });
	    mf.setIngredient('j', Material.ENDER_STONE);
	    mf.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(mf);
	}
	private void pig(){
		ItemStack ag = new ItemStack(Material.MONSTER_EGG, 1, (short) 90);
	    ShapedRecipe af = new ShapedRecipe(ag);
	    af.shape(new String[] { "jjj", "jkj", "jjj" });
	    af.setIngredient('j', Material.PORK);
	    af.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(af);
	}
	private void wolf(){
		ItemStack jg = new ItemStack(Material.MONSTER_EGG, 1, (short) 95);
	    ShapedRecipe dj = new ShapedRecipe(jg);
	    dj.shape(new String[] { "jjj", "jkj", "jjj" });
	    dj.setIngredient('j', Material.COOKED_RABBIT);
	    dj.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(dj);
	}
	private void cow(){
		ItemStack db = new ItemStack(Material.MONSTER_EGG, 1, (short) 92);
	    ShapedRecipe bf = new ShapedRecipe(db);
	    bf.shape(new String[] { "jjj", "jkj", "jjj" });
	    bf.setIngredient('j', Material.LEATHER);
	    bf.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(bf);
	}
	private void chicken(){
		ItemStack di = new ItemStack(Material.MONSTER_EGG, 1, (short) 93);
	    ShapedRecipe lif = new ShapedRecipe(di);
	    lif.shape(new String[] { "jjj", "jkj", "jjj" });
	    lif.setIngredient('j', Material.FEATHER);
	    lif.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(lif);
	}
	private void sheep(){
		ItemStack lg = new ItemStack(Material.MONSTER_EGG, 1, (short) 91);
	    ShapedRecipe lf = new ShapedRecipe(lg);
	    lf.shape(new String[] { "jjj", "jkj", "jjj" });
	    lf.setIngredient('j', Material.MUTTON);
	    lf.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(lf);
	}
	private void mooshroom(){
		ItemStack og = new ItemStack(Material.MONSTER_EGG, 1, (short) 96);
	    ShapedRecipe of = new ShapedRecipe(og);
	    of.shape(new String[] { "jjj", "jkj", "jjj" });
	    of.setIngredient('j', Material.RED_MUSHROOM);
	    of.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(of);
	}
	private void ocelot(){
		ItemStack dg = new ItemStack(Material.MONSTER_EGG, 1, (short) 98);
	    ShapedRecipe df = new ShapedRecipe(dg);
	    df.shape(new String[] { "jjj", "jkj", "jjj" });
	    df.setIngredient('j', Material.YELLOW_FLOWER);
	    df.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(df);
	}
	private void horse(){
		ItemStack dg = new ItemStack(Material.MONSTER_EGG, 1, (short) 100);
	    ShapedRecipe df = new ShapedRecipe(dg);
	    df.shape(new String[] { "jjj", "jkj", "jjj" });
	    df.setIngredient('j', Material.SADDLE);
	    df.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(df);
	}
	private void rabbit(){
		ItemStack dg = new ItemStack(Material.MONSTER_EGG, 1, (short) 101);
	    ShapedRecipe df = new ShapedRecipe(dg);
	    df.shape(new String[] { "jjj", "jkj", "jjj" });
	    df.setIngredient('j', Material.RABBIT_HIDE);
	    df.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(df);
	}
	private void vil(){
		ItemStack dg = new ItemStack(Material.MONSTER_EGG, 1, (short) 120);
	    ShapedRecipe df = new ShapedRecipe(dg);
	    df.shape(new String[] { "jjj", "jkj", "jjj" });
	    df.setIngredient('j', Material.EMERALD);
	    df.setIngredient('k', Material.BEACON);
	    this.getServer().addRecipe(df);
	}
	/**
	 * Builds an enchanted diamond sword named after the configured server name and registers a
	 * recipe producing it from a plain diamond sword; the name is read fresh from config here,
	 * without colour-code translation.
	 */
	private void godsword(){
		String ls = getConfig().getString("config.servername");
		ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
		// addEnchantment is used rather than an unsafe variant, so each level must be one the
		// enchantment accepts on a sword, or the call throws and the recipe is never added.
		item.addEnchantment(Enchantment.DAMAGE_ALL, 5);
		item.addEnchantment(Enchantment.FIRE_ASPECT, 2);
		item.addEnchantment(Enchantment.KNOCKBACK, 2);
		item.addEnchantment(Enchantment.DURABILITY, 3);
		ItemMeta im = item.getItemMeta();
		im.setDisplayName(ChatColor.BOLD + ls + "'s God Sword");
		List<String> lore = new ArrayList<String>();
		// The MAGIC colour code makes these dash lines render as scrambled characters in the item
		// tooltip, framing the middle lore line.
		lore.add (ChatColor.MAGIC + "----------------------------");
		lore.add (ls + "'s God Sword #RekT");
		lore.add (ChatColor.MAGIC + "----------------------------");
		im.setLore(lore);
		item.setItemMeta(im);
		ShapedRecipe disk = new ShapedRecipe(item);
		// Top row three emeralds, middle row diamond block, diamond sword, diamond block, bottom
		// row three beacons.
		disk.shape(new String[] { "hhh", "/*/", "$$$" });
		disk.setIngredient('*', Material.DIAMOND_SWORD);
		disk.setIngredient('$', Material.BEACON);
		disk.setIngredient('h', Material.EMERALD);
		disk.setIngredient('/', Material.DIAMOND_BLOCK);
		Bukkit.getServer().addRecipe(disk);
	}
	@SuppressWarnings("unused")
	public void onEnable() {
		// Recipes are added before the Vault check, so they remain registered even on the path
		// that disables the plugin.
		pig();
		ocelot();
		cow();
		horse();
		witch();
		mooshroom();
		vil();
		sheep();
		chicken();
		wolf();
		rabbit();
		slime();
		endermite();
		enderman();
		silverfish();
		cavespider();
		guardianspawn();
		blaze();
		spider();
		creeper();
		zp();
		mg();
		skele();
		zombie();
		squid();
		ghast();
		godsword();
		// Without an Economy provider the plugin disables itself and returns, so config defaults
		// are not saved, Metrics is not started and no event handlers are registered.
		if (!setupEconomy()) {
	        getLogger().severe(String.format("[%s] - Disabled due to no Vault dependency found!", getDescription().getName()));
	        getServer().getPluginManager().disablePlugin(this);
	        return;
	    }
		loadConfig();
		// Metrics construction or start can throw IOException; it is caught and only printed, so
		// enabling continues and the listener is still registered.
		try {
			   Metrics metrics = new Metrics(this);
			   metrics.start();
		} catch (IOException e) {
			System.out.println("Error Submitting stats!");
		}
		// Registering this instance is what makes onPlayerDeath receive events; before this line
		// no deaths are counted.
		getServer().getPluginManager().registerEvents(this, this);
		getLogger().info("-----------------------Loaded-----------------------");
	}
	/**
	 * Returns true only when the Vault plugin is loaded, an Economy service is registered and its
	 * provider is non-null; on success it stores that provider in econ.
	 */
	private boolean setupEconomy() {
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        econ = rsp.getProvider();
        return econ != null;
    }
	public void onDisable() {
		
	}
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		Player player = event.getEntity();
		// Increments the stored count or starts at 1; for example, no entry gives 1 and an entry
		// of 3 gives 4. After deathreset the entry is 0, so the next death gives 1.
		deathCount = deathmap.containsKey(player) ? deathmap.get(player) + 1 : 1;
		deathmap.put(player, deathCount);
	}
	private void loadConfig() {
		// copyDefaults(true) merges the defaults bundled with the plugin into the loaded config,
		// and saveConfig writes the result to the data folder, so missing keys appear in the file.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	/**
	 * These field initialisers run when the instance is constructed, before onEnable and
	 * loadConfig, so each value is read once from the config as it stands then; later config edits
	 * are not seen by them.
	 */
	String teamspeak = getConfig().getString("config.ts");
	String website = getConfig().getString("config.website");
	String sn = getConfig().getString("config.servername");
	String servername = ChatColor.translateAlternateColorCodes('&', sn);
	String link1 = getConfig().getString("votelinks.link1");
	String link2 = getConfig().getString("votelinks.link2");
	String link3 = getConfig().getString("votelinks.link3");
	String link4 = getConfig().getString("votelinks.link4");
	String link5 = getConfig().getString("votelinks.link5");
	String link6 = getConfig().getString("votelinks.link6");
	String staff1 = getConfig().getString("staff.s1");
	String staff2 = getConfig().getString("staff.s2");
	String staff3 = getConfig().getString("staff.s3");
	String staff4 = getConfig().getString("staff.s4");
	String staff5 = getConfig().getString("staff.s5");
	String staff6 = getConfig().getString("staff.s6");
	String staff7 = getConfig().getString("staff.s7");
	String staff8 = getConfig().getString("staff.s8");
	String staff9 = getConfig().getString("staff.s9");
	String staff10 = getConfig().getString("staff.s10");
	/**
	 * Each staff entry has '&' colour codes turned into chat colour codes so the staff command can
	 * print the names in their configured colours.
	 */
	String s1 = ChatColor.translateAlternateColorCodes('&', staff1);
	String s2 = ChatColor.translateAlternateColorCodes('&', staff2);
	String s3 = ChatColor.translateAlternateColorCodes('&', staff3);
	String s4 = ChatColor.translateAlternateColorCodes('&', staff4);
	String s5 = ChatColor.translateAlternateColorCodes('&', staff5);
	String s6 = ChatColor.translateAlternateColorCodes('&', staff6);
	String s7 = ChatColor.translateAlternateColorCodes('&', staff7);
	String s8 = ChatColor.translateAlternateColorCodes('&', staff8);
	String s9 = ChatColor.translateAlternateColorCodes('&', staff9);
	String s10 = ChatColor.translateAlternateColorCodes('&', staff10);
	String cvotemsg = getConfig().getString("config.votemsg");
	String votemsg = ChatColor.translateAlternateColorCodes('&', cvotemsg);
	/**
	 * Header line prepended to most replies; it ends with a newline so the message text starts on
	 * its own line.
	 */
	String prefixs = "&n&4------------------------&3[YPlugin]&4-------------------------\n";
	String prefix = ChatColor.translateAlternateColorCodes('&', prefixs);
	String curr = getConfig().getString("config.currencysymbol");
	/**
	 * Handles commands only when the sender is a Player; console senders and unmatched command
	 * names fall through to return false, which Bukkit treats as a usage error.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, final String[] args) {
		if (sender instanceof Player) {
			final Player p = (Player) sender;
			//Deaths
			if (cmd.getName().equalsIgnoreCase("death")) {
				// A player who never died and never ran deathreset has no map entry, so null is
				// shown as 0 deaths.
				if (deathmap.get(p) == null) {
					p.sendMessage (prefix + ChatColor.DARK_AQUA + "You have died 0 times since last reset");
				} else
				{
					p.sendMessage (prefix + ChatColor.DARK_AQUA + "You have died "+ deathmap.get (p) + " times since the last reset.");
				}
				return true;
			}
			//VoteLinks
			if (cmd.getName().equalsIgnoreCase("vote")) {
				p.sendMessage (prefix + ChatColor.DARK_AQUA + "You can vote for " + servername + ChatColor.DARK_AQUA + " At\n" + ChatColor.GREEN + link1 + "\n" + link2 + "\n" + link3 + "\n" + link4 + "\n" + link5 + "\n" + link6+ "\n" + votemsg);
				return true;
			}
			//DeathReset
			if (cmd.getName().equalsIgnoreCase("deathreset")) {
				// Stores 0 rather than removing the entry, so the death command then shows 0
				// through the non-null branch.
				deathmap.put (p, 0);
				deathCount = 0;
				p.sendMessage (prefix + ChatColor.DARK_AQUA + "Your deaths have been reset.");
				return true;
			}
			//Location
			if (cmd.getName().equalsIgnoreCase("location")) {
				 Location loc = p.getLocation();
			        // Lowering Y by one picks the block under the player's feet; standing at Y
			        // 65.0 reports the block at Y 64.
			        loc.setY(loc.getY() - 1);
			        Block b = loc.getBlock();
				p.sendMessage(prefix + ChatColor.DARK_AQUA + "Your Location " + ChatColor.UNDERLINE + "X: " + b.getX() + " Y: " + b.getY() + " Z: " + b.getZ());
				return true;
			}
			//FakeJoin
			if (cmd.getName().equalsIgnoreCase("fakejoin")) {
				// Returning false with no name lets Bukkit show the command usage; only args[0] is
				// used, any further arguments are ignored.
				if (args.length == 0) {
					return false;
				}
				p.sendMessage(prefix + ChatColor.DARK_AQUA + "done");
				Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + args[0] + " joined the game.");
				return true;
			}
			//Custom BroadCast
			if (cmd.getName().equalsIgnoreCase("ybroadcast") ) {
			     // Joins every argument with a trailing space each, so "hi" and "all" become "hi
			     // all " before being broadcast between two prefix headers.
			     if (args.length != 0) {
			         String text = "";
			         for (int i = 0; i < args.length; i++) {
			             text += args[i]+" ";
			         }
			         Bukkit.getServer().broadcastMessage(prefix + ChatColor.WHITE + ChatColor.BOLD + text + "\n" + prefix);
			         return true;
			     } else {
			         p.sendMessage(prefix + "Please Broadcast Something...");
					 return true;
			     }
			     }
			//Teamspeak & Website
			if (cmd.getName().equalsIgnoreCase("website")) {
				p.sendMessage(prefix + ChatColor.DARK_AQUA + "Showing");
				Bukkit.getServer().broadcastMessage(ChatColor.DARK_AQUA + "[WEBSITE]"+ ChatColor.DARK_RED + "   " + ChatColor.BOLD + website);
			return true;
			}
			if (cmd.getName().equalsIgnoreCase("teamspeak")) {
				p.sendMessage(prefix + ChatColor.DARK_AQUA + "Showing");
				Bukkit.getServer().broadcastMessage(ChatColor.DARK_AQUA + "[Teamspeak]"+ ChatColor.DARK_RED + " " + ChatColor.BOLD + teamspeak);
			return true;
			}
			// Same output as the teamspeak command, reachable by the shorter name.
			if (cmd.getName().equalsIgnoreCase("ts")) {
				p.sendMessage(prefix + ChatColor.DARK_AQUA + "Showing");
				Bukkit.getServer().broadcastMessage(ChatColor.DARK_AQUA + "[Teamspeak]"+ ChatColor.DARK_RED + " " + ChatColor.BOLD + teamspeak);
			return true;
			}
			if (cmd.getName().equalsIgnoreCase("lsd")) {
				p.sendMessage(prefix + ChatColor.DARK_AQUA + "Showing");
				// Each effect is built from a duration and an amplifier and applied to the sender
				// only.
				p.addPotionEffect(PotionEffectType.CONFUSION.createEffect(15000, 200));
				p.addPotionEffect(PotionEffectType.NIGHT_VISION.createEffect(10000, 200));
				p.addPotionEffect(PotionEffectType.SPEED.createEffect(10000, 50));
			return true;
			}
			if (cmd.getName().equalsIgnoreCase("rocket")) {
				p.sendMessage(prefix + ChatColor.BOLD + "You Got Launched");
				// Keeps the current horizontal velocity and replaces only the vertical component
				// with 7, launching the player straight up from their current drift.
				p.setVelocity(new Vector(p.getVelocity().getX(), 7, p.getVelocity().getZ()));
				// An explosion of power 0.0 at the player's position gives the explosion effect
				// alongside the launch.
				p.getWorld().createExplosion(p.getLocation(), 0.0F);
				return true;
			}
			if (cmd.getName().equalsIgnoreCase("yclear")) {
				// Blank lines push earlier chat out of view on the sender's client; nothing is
				// removed server-side.
				p.sendMessage("\n \n \n \n \n \n \n \n \n \n ");
				p.sendMessage("                                       " + ChatColor.BOLD + "Cleared                             ");
				p.sendMessage("\n \n \n \n \n \n \n \n ");
			return true;
			}
			if (cmd.getName().equalsIgnoreCase("randomloc")) {
				Random random = new Random();
				Location teleportLocation = null;
				// x and z each fall in 1 to 200 inclusive, since nextInt(200) returns 0 to 199.
				int x = random.nextInt(200) + 1;
				int y = 150;
				int z = random.nextInt(200) + 1;
				boolean isOnLand = false;

				// Scan down from y=150 to the world floor until a non-air block is found
				while (!isOnLand && y >= 0) {
					teleportLocation = new Location(p.getWorld(), x, y, z);
					if (teleportLocation.getBlock().getType() != Material.AIR) {
						isOnLand = true;
					} else {
						y--;
					}
				}
				if (!isOnLand) {
					p.sendMessage(prefix + ChatColor.RED + "No Land Found Here, Try Again");
					return true;
				}
				// Teleports one block above the found block, y 65 in that example, using the
				// block's corner coordinates rather than its centre.
				p.teleport(new Location(p.getWorld(), teleportLocation.getX(), teleportLocation.getY() + 1, teleportLocation.getZ()));
				p.sendMessage(prefix + ChatColor.DARK_AQUA + "You have been teleported to a random location ");
				return true;
			}
			//Staff
			if (cmd.getName().equalsIgnoreCase("staff")) {
				// Prints the ten configured staff names as five lines of two, joined by an arrow
				// separator.
				p.sendMessage(prefix + ChatColor.DARK_RED + "----------STAFF----------\n" + s1 + ChatColor.DARK_AQUA + " <---> " + s2 + "\n" + s3 + ChatColor.DARK_AQUA + " <---> " + s4 + "\n" + s5 + ChatColor.DARK_AQUA + " <---> " + s6 + "\n" + s7 + ChatColor.DARK_AQUA + " <---> " + s8 + "\n" + s9 + ChatColor.DARK_AQUA + " <---> " + s10);
				return true;
			}
			//Vault
			if (cmd.getName().equalsIgnoreCase("buysun")) {
				// The price comes from config as a string; a missing or non-numeric value makes
				// parseInt throw before any money is withdrawn.
				int price = Integer.parseInt(getConfig().getString("prices.sun"));
				EconomyResponse r = econ.withdrawPlayer(p, price);
				// Weather changes only when the withdrawal succeeds; on failure the player's
				// balance is left to Vault and only an error message is sent.
				if (r.transactionSuccess()) {
					World w = p.getWorld();
					w.setThundering(false);
					w.setStorm(false);
					// The weather duration is in ticks, holding clear weather for 1000000 ticks
					// before it may change again.
					w.setWeatherDuration(1000000);
					p.sendMessage(prefix + ChatColor.AQUA + curr + price + " Taken From your Account");
					Bukkit.broadcastMessage(p.getName() + " Changed the Weather");
				} else {
					p.sendMessage(prefix + ChatColor.RED + "You Cannot Afford That");
				}
				return true;
			}
			if (cmd.getName().equalsIgnoreCase("buyday")) {
				int pricex = Integer.parseInt(getConfig().getString("prices.day"));
				EconomyResponse r = econ.withdrawPlayer(p, pricex);
				if (r.transactionSuccess()) {
					World w = p.getWorld();
					// Time 0 is the start of the day in the world's tick clock; only the sender's
					// current world changes.
					w.setTime(0);
					p.sendMessage(prefix + ChatColor.AQUA + curr + pricex + " Taken From your Account");
					Bukkit.broadcastMessage(p.getName() + " Changed the Time to Day!");
				} else {
					p.sendMessage(prefix + ChatColor.RED + "You Cannot Afford That");
				}
				return true;
			}
			if (cmd.getName().equalsIgnoreCase("buyhead")) {
				// The price is parsed before the name check, so a bad price value fails even when
				// no name is given.
				int pricess = Integer.parseInt(getConfig().getString("prices.head"));
				if (args.length == 0) {
					p.sendMessage(prefix + "Please Add A Name!");
					} else {
					// Money is taken only when a name is supplied; the head is created and added
					// only after a successful withdrawal.
					EconomyResponse r = econ.withdrawPlayer(p, pricess);
					if (r.transactionSuccess()) {
						ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1,
								(short) SkullType.PLAYER.ordinal());
						SkullMeta meta = (SkullMeta) skull.getItemMeta();
						meta.setOwner(args[0]);
						meta.setDisplayName(ChatColor.BOLD + "" + ChatColor.DARK_AQUA + args[0] + "'s Head");
						skull.setItemMeta(meta);
						// addItem returns whatever did not fit, and that return value is not used
						// here.
						p.getInventory().addItem(skull);
						p.sendMessage(prefix + ChatColor.AQUA + curr + pricess + " Taken From your Account\nHead Placed in Inventory");
						} else {
						p.sendMessage(prefix + ChatColor.RED + "You Cannot Afford That");
						}
				}
				return true;
				}
			if (cmd.getName().equalsIgnoreCase("pow")) {
				if (args.length == 0) {
					p.sendMessage(prefix + "look Up!");
					// The Runnable runs on the main server thread 20 ticks later, about one second
					// at the normal tick rate, and captures the final player p.
					Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Main.this, new Runnable() {
						@Override
						public void run() {
							// Spawns at the player's location as it is when the task runs, not
							// when the command was issued.
							Firework f = p.getPlayer().getWorld().spawn(p.getPlayer().getLocation(), Firework.class);
							FireworkMeta fm = f.getFireworkMeta();
							fm.addEffect(FireworkEffect.builder().flicker(true).trail(true).with(FireworkEffect.Type.BALL).withColor(Color.LIME).withFade(Color.RED).build());
							fm.addEffect(FireworkEffect.builder().flicker(true).trail(true).with(FireworkEffect.Type.BALL_LARGE).withColor(Color.BLUE).withFade(Color.WHITE).build());
							fm.addEffect(FireworkEffect.builder().flicker(true).trail(true).with(FireworkEffect.Type.STAR).withColor(Color.PURPLE).withFade(Color.AQUA).build());
							fm.addEffect(FireworkEffect.builder().flicker(true).trail(true).with(FireworkEffect.Type.BURST).withColor(Color.NAVY).withFade(Color.ORANGE).build());
							fm.addEffect(FireworkEffect.builder().flicker(true).trail(true).with(FireworkEffect.Type.CREEPER).withColor(Color.MAROON).withFade(Color.GRAY).build());
							// Power sets how long the firework rises before bursting; all five
							// effects show at that single burst.
							fm.setPower(2);
							f.setFireworkMeta(fm);
						}
					}, 20L);
					} else {
					// Any argument blocks the firework; it is only ever launched at the sender.
					p.sendMessage(prefix + "Your Cant Pow Others..");
					}
				return true;
			}
		}
		// Reached by non-player senders and by command names not matched above.
		return false;
	}
}
