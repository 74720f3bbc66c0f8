/*
 * Checks the CN and EN language packs against Lan by reflection. Each pack's init must copy every
 * same-named public field into Lan and set TYPE, and EN must match CN's array lengths and fixed
 * values.
 */
package com.ralrelio.epicdefense.lan;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

public class LanTest {
	@Test
	public void eachPackFillsEveryLanField() throws Exception {
		for (Class<?> pack : new Class<?>[] { CN.class, EN.class }) {
			for (Field field : Lan.class.getFields()) {
				// The sentinels make any field that init misses fail the compare. An Integer −1
				// fits only int, long, float or double fields.
				field.set(null, field.getType().isPrimitive() ? (Object) (-1) : null);
			}
			pack.getMethod("init").invoke(null);
			for (Field field : Lan.class.getFields()) {
				if (!field.getName().equals("TYPE")) {
					// assertEquals compares arrays by reference, so Lan must hold the pack's own
					// array objects.
					assertEquals(pack.getSimpleName() + " leaves Lan." + field.getName(),
							pack.getField(field.getName()).get(null), field.get(null));
				}
			}
			assertEquals(pack == CN.class ? 1 : 0, Lan.TYPE);
		}
	}

	@Test
	public void englishMatchesChineseFieldForField() throws Exception {
		for (Field field : CN.class.getFields()) {
			Object cn = field.get(null);
			Object en = EN.class.getField(field.getName()).get(null);
			if (cn.getClass().isArray()) {
				assertEquals(field.getName(), Array.getLength(cn), Array.getLength(en));
			}
			else if (Modifier.isFinal(field.getModifiers()) || cn instanceof Integer) {
				assertEquals(field.getName(), cn, en);
			}
		}
	}
}
