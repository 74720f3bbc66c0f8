/*
 * A pooled projectile that flies in a straight line from its launch point, damages enemies within
 * radius r on every tick, and then shrinks and fades out. newObject either reuses an idle instance
 * from the static pool or creates a new one, and set resets all per-shot state. logic moves the
 * bullet and calls execute while it is moving. Once it has gone farther than 250 + level*25 units,
 * it switches to fading, steps through fadeScales, and then marks itself dead and free.
 * releasePool empties the whole pool.
 */
package com.ralrelio.epicdefense.bullet;

import com.catstudio.engine.Sys;
import com.catstudio.engine.animation.normal.Playerr;
import com.catstudio.engine.map.perspective.PMap;
import com.catstudio.engine.map.sprite.Role;
import com.catstudio.engine.util.Tool;
import com.catstudio.j2me.lcdui.Graphics;
import com.ralrelio.epicdefense.EpicDefenseMapManager;
import com.ralrelio.epicdefense.enemy.BaseEnemy;

public class TyphoonBullet extends BaseBullet {
/**
 * 台风子弹
 */


private static final byte STATE_FADING  = 0x01;
private static final byte STATE_MOVING  = 0x00;
private  float initX;
private  float initY;
private  int level;
public float slowProb;
public int slowTime = 30;
public float slowEffect;
public int r;
private int typhoonDistance =  250;//台风移动距离
private float[] speeds;
public Playerr ani;
/**
 * The 15 entries are indexed by fadeFrame and serve as both the sprite scale and the alpha in
 * paint.
 */
private float[] fadeScales = new float[]{1.0F,0.95F,0.9F,0.85F,0.8F,0.75F,0.7F,0.65F,0.6F,0.55F,0.45F,0.35F,0.15F,0.1F,0.05F};
private byte state = STATE_MOVING;
private int fadeFrame = 0;
private float critPro = 0;
	public TyphoonBullet(PMap map, int level,int r, float x, float y, float speed, int power,float slowEffect, float slowProb,int slowTime, BaseEnemy target,float critPro) {
		
		this.map = map;
		ani = new Playerr(Sys.spriteRoot + "Tower_Bullet", true, true);
		
	
		set(level, r, x, y, speed, power,slowEffect, slowProb,slowTime, target,critPro);
	}

	public TyphoonBullet set(int level,int r, float x, float y, float speed, int power,float slowEffect, float slowProb,int slowTime, BaseEnemy target,float critPro){
		setInUse(true);
		dead = false;
		state = STATE_MOVING;
		fadeFrame = 0;
		this.level = level;
		this.critPro = critPro;
		this.r = r;
		this.x = x;
		this.y = y;
		initX = x;
		initY = y;
		this.power = power;
		 this.lineSpeed = speed;
		 this.slowEffect = slowEffect;
		this.slowProb = slowProb;
		this.slowTime = slowTime;
		
		ani.setAction(5, -1);
		
		// The step is fixed at launch toward where the target stood at that moment, so the bullet
		// does not follow the target afterwards. target must not be null.
		speeds = calcSpeed(x, y, target.x, target.y, lineSpeed+5);
		return this;
	}
	@Override
	public void paint(Graphics g, float offx, float offy) {
		
		ani.setScale(fadeScales[fadeFrame]);
		g.setColor(1.0F, 1.0F, 1.0F, fadeScales[fadeFrame]);
		ani.paint(g, x + offx, y + offy);
		g.setColor(1.0F, 1.0F, 1.0F, 1.0F);
	}
	
	@Override
	public void logic() {
		if (dead) {
			return;
		}
		if(state == STATE_MOVING){
		// For example, at level 2 the limit is 250 + 50 = 300 units. The tick that crosses the
		// limit still moves and hits once more before fading starts.
		if(Tool.getDistance(x, y, initX, initY)>typhoonDistance+level*25){//当台风移动距离长约定的时候，台风消失
			state = STATE_FADING;
		}	
		ani.playAction();
		x += speeds[0];
		y += speeds[1];
		execute();
		
		}else{
			// fadeFrame climbs from 0 to 14 over 14 ticks, and the 15th tick frees the bullet.
			if(fadeFrame<fadeScales.length-1){
				fadeFrame++;
				ani.playAction();
			}else{
				dead = true;
				setInUse(false);	
			}
		}
	}
	@Override
	public void clear() {
		
	}
	@Override
	public void execute() {
		Role[] enemies = EpicDefenseMapManager.instance.enemyData;
		BaseEnemy enemy = null;
		for (int i = 0; i < enemies.length; i++) {
			enemy = (BaseEnemy) enemies[i];
			// Squared distances are compared to avoid a square root. An enemy that stays inside
			// the radius is hit again on every tick.
			if ((x - enemy.x) * (x - enemy.x) + (y - enemy.y) * (y - enemy.y) < r * r) {
				// A walkType of 2 hits enemies of any walk type.
				if ((walkType ==enemy.bean.walkType) || (walkType == 2)) {
					enemy.hurt2(power, false, 1,critPro,1);
						// The slow applies only when slowTime and slowEffect are both positive and
						// the random roll falls below slowProb. The speed factor passed on is 1 -
						// slowEffect, so 0.3 gives 0.7.
						if (slowTime > 0 && slowEffect > 0 && BaseEnemy.random.nextFloat() < slowProb) {
							 enemy.setHurtColor(0x440000ff, slowTime, false);
							enemy.addBuffSpeed(1-slowEffect, slowTime, 1);
						}
				}
			}
		}
	}
	public static TyphoonBullet newObject(PMap map,int level,  int r, float x, float y, float speed, int power, float slowEffect, float slowProb,int slowTime, BaseEnemy target,float critPro) {

		// The first null slot or the first idle instance is used, whichever comes first.
		for (int i = 0; i < nodes.length; i++) {
			if (nodes[i] == null) {
				nodes[i] = new TyphoonBullet(map, level, r, x, y, speed, power, slowEffect, slowProb, slowTime, target,critPro);
				return nodes[i];
			} else if (!nodes[i].isInUse()) {
				
					return nodes[i].set(level, r, x, y, speed, power, slowEffect, slowProb, slowTime, target,critPro);
				
			
			}
		}
		// 超过了初始长度，只有继续增加
		int newSize = nodes.length * 2;
		TyphoonBullet[] newNodes = new TyphoonBullet[newSize];
		for (int j = 0; j < nodes.length; j++) {
			newNodes[j] = nodes[j];
		}
		nodes = newNodes;
		return newObject(map, level, r, x, y, speed, power, slowEffect, slowProb, slowTime, target,critPro);
		
	}
	
	private static TyphoonBullet[] nodes = new TyphoonBullet[32];
	private static int currIndex;
	private boolean inUse;
	public void setInUse(boolean inUse) {
		this.inUse = inUse;
	}
	public boolean isInUse() {
		return inUse;
	}

	/**
	 * After this call ani is null, so the instance cannot be painted or reused. releasePool also
	 * nulls the slot.
	 */
	private void release() {
		ani.clear();
		ani = null;
	}

	public static void releasePool() {
		currIndex = 0;
		for (int i = 0; i < nodes.length; i++) {
			if (nodes[i] != null) {
				nodes[i].release();
				nodes[i] = null;
			}
		}
	}
	
}
