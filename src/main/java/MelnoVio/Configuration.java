package MelnoVio;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Key/value storage in a single RMS store; each record holds "#key#value".
 */
public class Configuration {

	private static RecordStore recordStore;
	private static String storeName = "loveSMS_11";

	private Configuration() {
	}

	/**
	 * Method to Open RMS and retrieve information from it
	 * 
	 * @param key :
	 *            String which will be used to search key in RMS
	 * @return : String value stored after the key, empty if not found, null on RMS error
	 */
	public static String Get(String key) {
		String value = "";
		try {
			// Every record is scanned and a later match overwrites an earlier one, so the last
			// record containing the key wins.
			recordStore = RecordStore.openRecordStore(storeName, true);
			for (int i = 1; i <= recordStore.getNumRecords(); i++) {
				String ks = "#" + key + "#";
				byte data[] = recordStore.getRecord(i);
				String s = new String(data);
				if (s.indexOf(ks) >= 0) {
					// The value is everything after the marker, so a key that is a substring of
					// another record's text can match it too.
					value = s.substring(s.indexOf(ks) + ks.length());
				}
			}
			recordStore.closeRecordStore();
			return value;
		} catch (RecordStoreException ex) {
			return null;
		}
	}

	/**
	 * Method to 
	 * 1) Retrieve value from RMS 
	 * 2)Change value appropriately for provided key
	 * 3)Update RMS with updated value of Key
	 * 
	 * @param key :
	 *            String which will be used to Updated Key in RMS
	 * @param value :
	 *            String which will represent Value in Key Value pair in RMS
	 * @return : String
	 */
	public static String Set(String key, String value) {
		// Rewrites every record holding the key; if none matched, a new record is added.
		String temp = "";

		try {
			recordStore = RecordStore.openRecordStore(storeName, true);
			try {
				for (int i = 1; i <= recordStore.getNumRecords(); i++) {
					String ks = "#" + key + "#";
					byte data[] = recordStore.getRecord(i);
					String s = new String(data);
					if (s.indexOf(ks) >= 0) {
						temp = "#" + key + "#" + value;
						recordStore.setRecord(i, temp.getBytes(), 0, temp.getBytes().length);
					}
				}
			} finally {
				recordStore.closeRecordStore();
			}
			// Reference comparison works here because temp is either the "" literal or a newly
			// built string that always starts with "#".
			if (temp == "") {
				Add(key, value);
			}
			return "";
		} catch (RecordStoreException ex) {
			return ex.getMessage();
		}
	}

	/**
	 * Method to Open RMS and store information to it  
	 * 
	 * @param key :
	 *            String which will be used to add key in RMS
	 * @param value :
	 *            String which will represent Value in Key Value pair
	 * @return : String
	 */
	public static String Add(String key, String value) {
		// Appends without checking for an existing key, so calling it directly can create
		// duplicates.
		try {

			recordStore = RecordStore.openRecordStore(storeName, true);
			String tmp = "#" + key + "#" + value;
			try {
				recordStore.addRecord(tmp.getBytes(), 0, tmp.getBytes().length);
			} finally {
				recordStore.closeRecordStore();
			}

			return "";
		} catch (RecordStoreException ex) {
			return ex.getMessage();
		}
	}
}
