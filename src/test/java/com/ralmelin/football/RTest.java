/*
 * Checks under Robolectric that each public field of the generated drawable and raw id classes
 * resolves to its own qualified resource name and loads, and that nothing lies past the largest
 * id.
 */
package com.ralmelin.football;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RTest {
	interface Use {
		void on(int id) throws Exception;
	}

	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	/**
	 * Fields are read statically, and the maximum is kept because field order is not guaranteed
	 * sorted.
	 */
	private void check(Class<?> type, Use use) throws Exception {
		int last = 0;
		for (Field f : type.getFields()) {
			int id = f.getInt(null);
			assertEquals("com.ralmelin.football:" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(id));
			use.on(id);
			last = Math.max(last, id);
		}
		// For example, if the largest id were 12, id 13 must not resolve.
		int next = last + 1;
		assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(next));
	}

	@Test
	public void drawableIdsGiveTheirDrawables() throws Exception {
		check(R.drawable.class, id -> assertNotNull(res.getDrawable(id, null)));
	}

	@Test
	public void rawIdsOpenTheirFiles() throws Exception {
		// Opening then closing each stream fails the test if any raw file cannot open.
		check(R.raw.class, id -> res.openRawResource(id).close());
		assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(0x7f040000));
	}
}
