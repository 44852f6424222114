/*
 * Checks that a missing key reads as an empty string, and that a second Set for a key replaces its
 * value rather than adding another record to the store.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class ConfigurationTest {

	@Test
	public void aMissingKeyReadsEmptyAndSetReplacesTheValueInPlace() throws Exception {
		Phone.start("No", "http://localhost:1/unused");
		assertEquals("", Configuration.Get("score"));
		Configuration.Set("score", "1");
		Configuration.Set("score", "2");
		assertEquals("2", Configuration.Get("score"));
		RecordStore store = RecordStore.openRecordStore("loveSMS_11", false);
		assertEquals(2, store.getNumRecords()); // CheckADD and score
		store.closeRecordStore();
	}
}
