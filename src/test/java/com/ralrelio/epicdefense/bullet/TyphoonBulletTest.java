/*
 * Tests TyphoonBullet's per-frame travel, its hit and slow in range, its walk-type filter and its
 * object pool, and BaseEnemy's critical hit. setUp empties the pool and builds a new
 * EpicDefenseMapManager. The bullet is never handed that manager, yet its hits land on
 * mm.enemyData, so the tests rely on the bullet reading the latest manager.
 */
package com.ralrelio.epicdefense.bullet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.catstudio.engine.map.perspective.PMap;
import com.catstudio.engine.map.sprite.Role;
import com.catstudio.j2me.lcdui.Graphics;
import com.ralrelio.epicdefense.EpicDefenseMapManager;
import com.ralrelio.epicdefense.enemy.BaseEnemy;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

public class TyphoonBulletTest {
	private EpicDefenseMapManager mm;

	@Before
	public void setUp() {
		// Ensures no bullet from an earlier test is in the pool when a test starts.
		TyphoonBullet.releasePool();
		mm = new EpicDefenseMapManager();
	}

	private static BaseEnemy enemy(float x, int walkType) {
		BaseEnemy enemy = new BaseEnemy();
		enemy.x = x;
		enemy.bean.walkType = walkType;
		enemy.hp = 1000;
		return enemy;
	}

	private static TyphoonBullet shoot(int level, BaseEnemy target) {
		// The target sits at x 1000, past the reach these tests check. With these arguments one
		// frame moves the bullet 10 px and takes 10 hp. The 0.3f with 1f gives a 0.7 speed factor
		// on every hit, and passing 0f in place of 1f gives no slow.
		return TyphoonBullet.newObject(new PMap(), level, 50, 0, 0, 5, 10, 0.3f, 1f, 30, target, 0f);
	}

	@Test
	public void hurtsAndSlowsInRangeThenStopsFadesAndReturnsToPool() {
		BaseEnemy near = enemy(20, 0);
		BaseEnemy far = enemy(200, 0);
		BaseEnemy flying = enemy(15, 1);
		mm.enemyData = new Role[] { near, far, flying };
		TyphoonBullet bullet = shoot(2, enemy(1000, 0));

		bullet.logic();
		assertEquals(10f, bullet.x, 0.001f);
		assertEquals(990, near.hp);
		assertEquals(0.7f, near.buffSpeed, 0.001f);
		assertEquals(30, near.buffSpeedTime);
		assertEquals(1000, far.hp);
		assertEquals(1000, flying.hp);

		int frames = 1;
		while (!bullet.dead) {
			bullet.logic();
			frames++;
		}
		// Level 2 reaches 300 px; the crossing frame still moves, then 15 fade frames.
		assertEquals(320f, bullet.x, 0.001f);
		// 32 moving frames of 10 px each give the 320, and the fade adds 15 more frames.
		assertEquals(32 + 15, frames);
		bullet.paint(new Graphics(), 0, 0);
		assertEquals(0.05f, bullet.ani.scale, 0.001f);
		assertFalse(bullet.isInUse());
		// A dead bullet is back in the pool, so the next newObject hands out that same instance
		// whatever the level.
		assertSame(bullet, shoot(0, enemy(1000, 0)));
	}

	@Test
	public void walkTypeTwoHitsEveryWalkType() {
		BaseEnemy flying = enemy(15, 1);
		mm.enemyData = new Role[] { flying };
		TyphoonBullet bullet = shoot(0, enemy(1000, 0));
		bullet.walkType = 2;
		bullet.execute();
		assertEquals(990, flying.hp);
	}

	@Test
	public void slowsOnlyAsOftenAsItsProbability() {
		BaseEnemy near = enemy(20, 0);
		mm.enemyData = new Role[] { near };
		TyphoonBullet.newObject(new PMap(), 0, 50, 0, 0, 5, 10, 0.3f, 0f, 30, enemy(1000, 0), 0f).execute();
		assertEquals(990, near.hp);
		assertEquals(0, near.buffSpeedTime);
	}

	@Test
	public void poolDoublesWhenFull() {
		Set<TyphoonBullet> bullets = new HashSet<TyphoonBullet>();
		// Later shots come while the first 32 are still in use, so the pool must give out new
		// objects instead of reused ones.
		for (int i = 0; i < 33; i++) {
			bullets.add(shoot(0, enemy(1000, 0)));
		}
		assertEquals(33, bullets.size());
		for (TyphoonBullet bullet : bullets) {
			assertTrue(bullet.isInUse());
		}
	}

	@Test
	public void criticalHitDoublesTheDamage() {
		BaseEnemy target = enemy(0, 0);
		// A 1f chance makes the hit critical, doubling 10 to 20, so 1000 becomes 980. With 0f the
		// next hit takes only 10, so 980 becomes 970.
		target.hurt2(10, false, 1, 1f, 1);
		assertEquals(980, target.hp);
		target.hurt2(10, false, 1, 0f, 1);
		assertEquals(970, target.hp);
	}
}
