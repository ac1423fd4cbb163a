/*
 * Tracks each player's kills, deaths, money and in-memory kill streak, and shows them on a private
 * sidebar scoreboard in the worlds listed under ScoreBoard.worlds. Kills and deaths are saved in
 * the plugin config under UUID keys, money under player-name keys, and the config file is saved on
 * each change. Death events update these values and rebuild the board of every online player. The
 * static plugin and cfg fields are set only by the constructor, so it must run before the kill and
 * death accessors are used.
 */
package me.rnr.rotm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.rnr.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class ScoreBoard implements Listener{
	
	/**
	 * Shared by the static helpers. Null until an instance is constructed.
	 */
	public static Main plugin;
	public static FileConfiguration cfg;
	
	public ScoreBoard(Main instance){
		plugin = instance;
		cfg = Main.getPlugin().getConfig();
	}
	
	/**
	 * Registers the UUID first, then builds the board, which is skipped if scoreboards are
	 * disabled or the world is not listed.
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		registerPlayer(e.getPlayer());
		loadScoreboard(e.getPlayer());
	}
	
	/**
	 * Kill streaks keyed by player name, held only in memory, so they reset when the server
	 * restarts. Each value is mirrored into the player's experience level.
	 */
	public static HashMap<String, Integer> killstreaks = new HashMap<String, Integer>();
	
	/**
	 * Credits a player killer first, then clears the victim's streak and resets their level to 0.
	 * A victim with no streak entry keeps their level and triggers no refresh here.
	 */
	@EventHandler
	public void playerdeath(PlayerDeathEvent ev){
		Player p = ev.getEntity();
		if(p.getKiller() instanceof Player){
			Player killer = p.getKiller();
			addkill(killer);
		}
		if(killstreaks.containsKey(p.getName())){
			killstreaks.remove(p.getName());
			p.setLevel(0);
			updateScoreboard();
		}
		
	}
	
	/**
	 * Example: a killer with streak 2 goes to 3 and level 3. A killer with no entry starts at 1.
	 * Every kill refreshes all boards.
	 */
	public void addkill(Player p){
		if(killstreaks.containsKey(p.getName())){
			int kills = killstreaks.get(p.getName()) + 1;
			killstreaks.put(p.getName(), kills);
			p.setLevel(kills);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 1, 1);
			updateScoreboard();
		}else{
			killstreaks.put(p.getName(), 1);
			p.setLevel(1);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 1, 1);
			updateScoreboard();
		}
	}
	
	/**
	 * The player gets the main scoreboard if either the old or the new world is listed.
	 * loadPrivateScoreboard then swaps in a private board only if the new world is listed, so
	 * leaving a listed world shows the main board.
	 */
	@EventHandler
	public void WorldChange(PlayerChangedWorldEvent e){
		boolean con = false;
		List<String> s = Main.getPlugin().getConfig().getStringList("ScoreBoard.worlds");
		for(String st : s){
			if(st.equalsIgnoreCase(e.getFrom().getName()) || st.equalsIgnoreCase(e.getPlayer().getWorld().getName())){
			   con = true;
			}
		}
		if(con == false){
		   return;
		}
		if(con==true){
			e.getPlayer().setScoreboard(Bukkit.getScoreboardManager().getMainScoreboard());
		}
		loadPrivateScoreboard(e.getPlayer());
	}
	
	/**
	 * Runs on the same death event as playerdeath. Only deaths caused by a player killer count:
	 * the killer gains a kill and the victim a death, so environmental deaths add nothing.
	 */
	@EventHandler
	public void countKillAndDeath(PlayerDeathEvent e){
	        if(e.getEntity() instanceof Player){
	            if(e.getEntity().getKiller() instanceof Player){
	            	Player p = e.getEntity().getKiller();
	            	addPlayerKill(p);
	            	addPlayerDeath(e.getEntity());
	            	updateScoreboard();
	            }
	        }
	}
	
	public static void loadScoreboard(Player p) {
		loadPrivateScoreboard(p);
    }

    @SuppressWarnings("deprecation")
	public static void loadPrivateScoreboard(Player p) {
    	// Returns before touching the player's board when scoreboards are disabled or the current
    	// world is not listed.
    	if(!Main.getPlugin().getConfig().getBoolean("ScoreBoard.enable")){
    		  return;
    	}
    	List<String> s = Main.getPlugin().getConfig().getStringList("ScoreBoard.worlds");
		boolean con = false;
		for(String st : s){
			if(st.equalsIgnoreCase(p.getWorld().getName())){
				con = true;
			}
		}
		if(con==false){
			return;
		}
		ScoreboardManager manager = Bukkit.getScoreboardManager();
        // A new board is built on every call, so each refresh replaces the whole sidebar rather
        // than editing one entry.
        Scoreboard board = manager.getNewScoreboard();
        Objective score = board.registerNewObjective("board", "dummy");
		score.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Stats");
        score.setDisplaySlot(DisplaySlot.SIDEBAR);
        // Sidebar rows are keyed by their coloured label text and hold values set only by this
        // code, since the objective uses the "dummy" criterion.
        Score money = score.getScore(ChatColor.GREEN + "Money: ");
        Score kills = score.getScore(ChatColor.GREEN + "Kills: ");
        Score deaths = score.getScore(ChatColor.GREEN + "Deaths: ");
        Score killstreak = score.getScore(ChatColor.GREEN + "KillStreak: "); 
        money.setScore(getMoney(p));
        kills.setScore(getPlayerKills(p));
        deaths.setScore(getPlayerDeaths(p));
        // No streak entry shows as 0.
        if(killstreaks.get(p.getName()) == null){
        	killstreak.setScore(0);
        }else{
        	killstreak.setScore(killstreaks.get(p.getName()));	
        }
        p.setScoreboard(board);
    }
    
    

    public static void addPlayerKill(Player p){
    	setPlayerKills(p, getPlayerKills(p)+1);
    }

    public static void addPlayerDeath(Player p){
    	setPlayerDeaths(p, getPlayerDeaths(p)+1);
   }

    /**
     * getInt returns 0 for a missing key, so a new player starts at 0. addPlayerKill then stores
     * 1.
     */
    public static int getPlayerKills(OfflinePlayer p){ 
    	return cfg.getInt("players.kills."+p.getUniqueId().toString());
    }

    public static int getPlayerDeaths(OfflinePlayer p){
    	return cfg.getInt("players.deaths."+p.getUniqueId().toString());
    }

    /**
     * Writes the config file to disk on every change, which means once per counted kill and once
     * per death.
     */
    public static void setPlayerKills(Player p, int kills){
    	cfg.set("players.kills."+p.getUniqueId().toString(), kills);
    	plugin.saveConfig();
    }

    public static void setPlayerDeaths(Player p, int deaths){
   	   	cfg.set("players.deaths."+p.getUniqueId().toString(), deaths);
    	plugin.saveConfig();
    }
  
    /**
     * Adds an empty players.registered list as a default and copies defaults into the saved
     * config.
     */
    public void addCfg(){
    	List<?> players = new ArrayList<String>();
    	cfg.addDefault("players.registered", players);
    	cfg.options().copyDefaults(true);
    	plugin.saveConfig();
    }
    
    /**
     * Adds the UUID only once, but sets and saves the list on every join even when it is
     * unchanged.
     */
    public void registerPlayer(Player p){
    	List<String> players = cfg.getStringList("players.registered");
    	if(!players.contains(p.getUniqueId().toString())){
    		players.add(p.getUniqueId().toString());
    	}
    	cfg.set("players.registered",players);
    	plugin.saveConfig();
   }
    
    /**
     * Rebuilds the board of every online player. Players whose world is not listed are skipped
     * inside loadPrivateScoreboard.
     */
    public static void updateScoreboard(){
    	for(Player p : Bukkit.getServer().getOnlinePlayers()){
    		loadScoreboard(p);
    	}
    }
    
    
    /**
     * Money is keyed by player name, unlike kills and deaths, which use the UUID. A missing entry
     * reads as 0.
     */
    public static int getMoney(Player p){
    	return Main.getPlugin().getConfig().getInt("Money." + p.getName());
    }
    
    /**
     * Subtracts with no lower bound: for example, a balance of 10 minus 25 is stored as -15. The
     * config is then saved.
     */
    public static void TakeMoney(Player p, int amount){
    	Main.getPlugin().getConfig().set("Money." + p.getName(), Main.getPlugin().getConfig().getInt("Money." + p.getName()) - amount);
    	Main.getPlugin().saveConfig();
    }

    /**
     * Adds to the stored balance and saves. For example, 30 plus 20 stores 50.
     */
    public static void GiveMoney(Player p, int amount){
    	Main.getPlugin().getConfig().set("Money." + p.getName(), Main.getPlugin().getConfig().getInt("Money." + p.getName()) + amount);
    	Main.getPlugin().saveConfig();
    }
    
}
