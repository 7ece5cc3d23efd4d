/*
 * Runs a bound Android service that holds one BLE GATT link to a lock. It turns lock commands into
 * byte frames written to a fixed write characteristic, and turns notifications from a read
 * characteristic into BluetoothLeEvent posts on RxBus. Callers bind through LocalBinder, call
 * initialize() then connect(), wait for BLUETOOTH_LE_DISCOVERED, call
 * setCharacteristicNotification(), and only then send commands. Outgoing frames start with FE EF,
 * then a length byte, a command byte, the payload and an XOR checksum from the command byte on.
 * The GATT handle, the discovered service and both characteristics are shared fields that
 * disconnect() clears.
 */
package com.pelredor.sharebike.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.pelredor.sharebike.activity.MainActivity;
import com.pelredor.sharebike.event.BluetoothLeEvent;
import com.pelredor.sharebike.util.AESUtil;
import com.pelredor.sharebike.util.HexUtil;
import com.orhanobut.logger.Logger;
import com.six.fastlibrary.utils.RxBus;

import java.lang.reflect.Method;
import java.util.UUID;

public class BluetoothLeService extends Service {
	/**
	 * Set to true just before the open-lock frame is written, and cleared again whenever
	 * writeToCharacteristic splits a frame longer than 20 bytes.
	 */
	boolean isOpenLock;

	/**
	 * Notification characteristic, looked up lazily by setCharacteristicNotification() and cleared
	 * by disconnect(), so each new link looks it up again.
	 */
	BluetoothGattCharacteristic readCharacter;

	/**
	 * Event codes carried by BluetoothLeEvent on RxBus; besides these, code 0 marks a frame just
	 * sent and code 1 a frame just received, both with the frame as hex strings.
	 */
	public static final int BLUE_RESULT = 1004;
	public static final int BLUETOOTH_LE_DISCOVERED = 1003;
	public static final int BLUETOOTH_LE_UNDISCOVERED = 1006;
	public static final int BLUETOOTH_LE_CONNECTED = 1001;
	public static final int BLUETOOTH_LE_DISCONNECTED = 1002;
	public static final int OPEN_BLOCK = 1005;

	public static final int BIND_CHARACTER_NOTIFICATION_SUCCESS = 1007;
	public static final int LOOK_BLUETOOTH_STATE_SUCCESS = 1008;
	public static final int LOOK_BLUETOOTH_STATE_ERROR = 1009;

	public static final int OPEN_LOCK_SUCCESS = 1010;
	public static final int OPEN_LOCK_ERROR = 1011;
	public static final int IDENTIFICATION_SUCCESS = 1012;
	public static final int LOCK_CLOSE = 1013;
	public static final int READED_TRANSACTION = 1014;
	public static final int NO_TRANSACTION = 1015;

	/**
	 * Commands go to WRITE_CHARACTER_UUID and replies arrive as notifications on
	 * READ_CHARACTER_UUID, both inside this service.
	 */
	public static final String STRING_SERVICE_UUID = "6e400001-b5a3-f393-e0a9-e50e24dcca9e";
	public static final UUID SERVICE_UUID = UUID.fromString(STRING_SERVICE_UUID);
	public static final UUID WRITE_CHARACTER_UUID = UUID
			.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
	public static final UUID READ_CHARACTER_UUID = UUID
			.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
	/**
	 * Standard Client Characteristic Configuration descriptor; writing the enable value to it
	 * makes the peripheral start sending notifications.
	 */
	public static final UUID READ_DESCRIPTOR_UUID = UUID
			.fromString("00002902-0000-1000-8000-00805f9b34fb");
	public static final int STATE_DISCONNECTED = 0;
	public static final int STATE_CONNECTING = 1;
	public static final int STATE_CONNECTED = 2;
	/**
	 * Set to CONNECTING by connect() and to CONNECTED or DISCONNECTED by the GATT callback.
	 */
	public int mConnectionState = STATE_DISCONNECTED;

	/**
	 * Set only by a successful discovery that found SERVICE_UUID; setCharacteristicNotification()
	 * depends on it.
	 */
	private BluetoothGattService bluetoothGattService;

	private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

		// Reassembly state for a transaction record that arrives over several notifications:
		// fullStrs gathers the hex items so far, strsCount is how many are still expected.
		String[] fullStrs;
		int strsCount;

		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status,
				int newState) {
			Logger.e("链接蓝牙的状态 State=> " + status + "newState=>" + newState);
			if (newState == BluetoothProfile.STATE_CONNECTED) {
				mConnectionState = STATE_CONNECTED;
				Logger.e("Connected to GATT server.");
				// discoverServices() is called inside the log message, so deleting this log line
				// would also stop service discovery and BLUETOOTH_LE_DISCOVERED would never come.
				Logger.e("Attempting to start service discovery:"
						+ mBluetoothGatt.discoverServices());
				RxBus.getInstance().post(new BluetoothLeEvent(BLUETOOTH_LE_CONNECTED));

			} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
				// disconnect() clears the characteristics and the shared handle, so the next
				// connect() builds a new connectGatt link instead of reusing this one; close()
				// uses the callback's own gatt argument, which still works when the field is
				// already null.
				disconnect();
				gatt.close();
				RxBus.getInstance().post(new BluetoothLeEvent(BLUETOOTH_LE_DISCONNECTED));
				mConnectionState = STATE_DISCONNECTED;
				Logger.e("Disconnected from GATT server");

			}

		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			if (status == BluetoothGatt.GATT_SUCCESS && gatt.getService(SERVICE_UUID) != null) {
				bluetoothGattService = gatt.getService(SERVICE_UUID);
				// A characteristic kept from an earlier discovery is reused; disconnect() nulls
				// it, so after a reconnect it is looked up again from the new service.
				if (writeCharacter == null) {
					writeCharacter = bluetoothGattService
							.getCharacteristic(WRITE_CHARACTER_UUID);

				}

				RxBus.getInstance().post(new BluetoothLeEvent(BLUETOOTH_LE_DISCOVERED));
				Logger.e("onServicesDiscovered : " + status);
			} else {
				Logger.e("onServicesDiscovered received: " + status);
				// Covers both an unsuccessful discovery and a device that lacks SERVICE_UUID.
				RxBus.getInstance().post(new BluetoothLeEvent(BLUETOOTH_LE_UNDISCOVERED));

			}

		}

		@Override
		public void onCharacteristicRead(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {
		}

		// Returns a new array holding a's items followed by b's; neither argument is changed.
		private String[] concat(String[] a, String[] b) {
			String[] c = new String[a.length + b.length];
			System.arraycopy(a, 0, c, 0, a.length);
			System.arraycopy(b, 0, c, a.length, b.length);
			return c;
		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic) {
			// Each byte becomes one hex string from HexUtil, and the checks below compare against
			// those strings; index 3 holds the reply's command code.
			String[] strs = HexUtil.bytesToHexStrings(characteristic.getValue());
			Logger.e("蓝牙发送过来的数据" + (strs != null && strs.length > 3 ? strs[3] : "") + ""
					+ characteristic.getUuid());
			// While a record is incomplete, every notification is appended whole, whatever its
			// bytes, and no code 1 event is posted for it. Example: 10 items still expected, a
			// 10-item chunk arrives, strsCount drops to 0 and READED_TRANSACTION carries all
			// gathered items.
			if (strsCount > 0) { // 粘包时的判断
				fullStrs = concat(fullStrs, strs);
				strsCount = strsCount - strs.length;
				if (strsCount <= 0) {
					RxBus.getInstance().post(new BluetoothLeEvent(READED_TRANSACTION, fullStrs));

				}
			} else if (strs != null && strs.length > 3) {
				String blueFun = strs[3];
				if(blueFun.equals("91")){
					// The state query succeeds only when items 4 and 7 both read "0"; the length
					// test keeps index 7 in range, and a shorter frame counts as an error.
					if (strs.length > 7 && strs[7].equals("0")&&strs[4].equals("0")) {
						StringBuilder sbBuilder=new StringBuilder();
						for (String string : strs) {
							sbBuilder.append(string+"");
						}
						Log.e("",sbBuilder.toString());
						RxBus.getInstance().post(new BluetoothLeEvent(LOOK_BLUETOOTH_STATE_SUCCESS, strs));
					}else {
						RxBus.getInstance().post(new BluetoothLeEvent(LOOK_BLUETOOTH_STATE_ERROR));
						Logger.e("");

					}
				}else if (blueFun.equals("92")) {
					// Open succeeds when item 4 reads "0"; otherwise the whole reply travels with
					// OPEN_LOCK_ERROR.
					if (strs.length > 4 && strs[4].equals("0")) {
						RxBus.getInstance().post(new BluetoothLeEvent(OPEN_LOCK_SUCCESS));

					}else {
						RxBus.getInstance().post(new BluetoothLeEvent(OPEN_LOCK_ERROR,strs));
					}


				}else if (blueFun.equals("96")) {
					RxBus.getInstance().post(new BluetoothLeEvent(IDENTIFICATION_SUCCESS));

				}else if (blueFun.equals("99")) {
					RxBus.getInstance().post(new BluetoothLeEvent(LOCK_CLOSE));

				}else if (blueFun.equals("98")) {
					// A six-item reply with length item "1", item 4 "1" and item 5 "99" means
					// there is no record; any other 98 reply starts a record.
					if (strs.length == 6 && strs[2].equals("1")
							&& strs[4].equals("1") && strs[5].equals("99")) {
						RxBus.getInstance().post(new BluetoothLeEvent(NO_TRANSACTION));
					} else {
						fullStrs = strs; // 粘包时后面的数据需要的
						// Item 2, read as hex, is taken as the full item count of the record.
						// Example: item 2 "1E" is 30, and a first notification of 20 items leaves
						// strsCount at 10 for later chunks. If the first frame already holds every
						// item, strsCount is zero or less and no READED_TRANSACTION follows.
						strsCount = Integer.valueOf(fullStrs[2], 16) - fullStrs.length;
					}
				}

				// Every frame handled in this branch, known command or not, is also posted raw as
				// code 1 after any specific event.
				RxBus.getInstance().post(new BluetoothLeEvent(1, strs));

			}

		}

	};

	private final IBinder mBinder = new LocalBinder();

	MainActivity mainActivity;

	public void setMainActivity(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	/**
	 * 开锁
	 * 
	 * */
	public void openBlock(String[] strs1, String username, int timeOut,
			String phone) {
		StringBuilder stringBuilder = new StringBuilder();
		// Only a 15-item record is accepted; any other length writes nothing and posts no event.
		if (strs1.length == 15) {
			for (int i = 0; i < strs1.length; i++) {
				// Items 8 to 11 are padded to two hex digits in place, so the caller's array
				// changes; "5" becomes "05", and the four join to eight characters.
				if (i == 8 || i == 9 || i == 10 || i == 11) {
					if (strs1[i].length() < 2) {
						strs1[i] = 0 + strs1[i];
					}
					stringBuilder.append(strs1[i]);
				}
			}
			// Eight zeros bring the key input to 16 characters before encoding.
			stringBuilder.append("00000000");
			long timestamp = System.currentTimeMillis() / 1000;
			// Seconds since the epoch as eight upper-case hex digits, later split big-endian into
			// bytes 11 to 14; 4096 seconds gives "00001000".
			String timeStr = String.format("%08X", timestamp);

			// The encoded key must hold at least 32 hex characters: characters 0 to 31 become
			// bytes 15 to 30, two per byte, and a shorter result throws.
			String blueKey = AESUtil.encode(stringBuilder.toString(),
					username);
			Logger.e(blueKey+"");
			char[] blueKeyBytes = blueKey.toCharArray();
			byte[] strByte = new byte[32];
			char[] pchars = phone.toCharArray();

			strByte[0] = Integer.valueOf("FE", 16).byteValue();
			strByte[1] = Integer.valueOf("EF", 16).byteValue();
			// Length 27 is parsed in base 10 and equals the 32-byte frame minus the two header
			// bytes, the length byte, the command byte and the checksum.
			strByte[2] = Integer.valueOf("27", 10).byteValue();
			strByte[3] = Integer.valueOf("62", 16).byteValue();
			// timeOut's decimal digits are read as hex, so 10 gives 0x10 (16), and 300 gives
			// 0x300, of which byteValue() keeps only 0x00.
			strByte[4] = Integer.valueOf(timeOut + "", 16).byteValue();
			// phone needs at least 11 characters; the first ten are packed as five hex pairs, so
			// "13" becomes 0x13, and the eleventh fills a byte alone. A non-hex character throws
			// NumberFormatException.
			strByte[5] = Integer.valueOf("" + pchars[0] + pchars[1], 16)
					.byteValue();
			strByte[6] = Integer.valueOf("" + pchars[2] + pchars[3], 16)
					.byteValue();
			strByte[7] = Integer.valueOf("" + pchars[4] + pchars[5], 16)
					.byteValue();
			strByte[8] = Integer.valueOf("" + pchars[6] + pchars[7], 16)
					.byteValue();
			strByte[9] = Integer.valueOf("" + pchars[8] + pchars[9], 16)
					.byteValue();
			strByte[10] = Integer.valueOf(pchars[10] + "", 16).byteValue();
			strByte[11] = Integer.valueOf(timeStr.substring(0, 2), 16)
					.byteValue();
			strByte[12] = Integer.valueOf(timeStr.substring(2, 4), 16)
					.byteValue();
			strByte[13] = Integer.valueOf(timeStr.substring(4, 6), 16)
					.byteValue();
			strByte[14] = Integer.valueOf(timeStr.substring(6, 8), 16)
					.byteValue();

			strByte[15] = Integer.valueOf("" + blueKeyBytes[0] + blueKeyBytes[1]
					, 16).byteValue();
			strByte[16] = Integer.valueOf("" + blueKeyBytes[2] + blueKeyBytes[3]
					, 16).byteValue();
			strByte[17] = Integer.valueOf("" + blueKeyBytes[4] + blueKeyBytes[5]
					, 16).byteValue();
			strByte[18] = Integer.valueOf("" + blueKeyBytes[6] + blueKeyBytes[7]
					, 16).byteValue();
			strByte[19] = Integer.valueOf("" + blueKeyBytes[8] + blueKeyBytes[9]
					, 16).byteValue();

			strByte[20] = Integer.valueOf("" + blueKeyBytes[10] + blueKeyBytes[11]
					, 16).byteValue();
			strByte[21] = Integer.valueOf("" + blueKeyBytes[12] + blueKeyBytes[13]
					, 16).byteValue();
			strByte[22] = Integer.valueOf("" + blueKeyBytes[14] + blueKeyBytes[15]
					, 16).byteValue();
			strByte[23] = Integer.valueOf("" + blueKeyBytes[16] + blueKeyBytes[17]
					, 16).byteValue();
			strByte[24] = Integer.valueOf("" + blueKeyBytes[18] + blueKeyBytes[19]
					, 16).byteValue();

			strByte[25] = Integer.valueOf("" + blueKeyBytes[20] + blueKeyBytes[21]
					, 16).byteValue();
			strByte[26] = Integer.valueOf("" + blueKeyBytes[22] + blueKeyBytes[23]
					, 16).byteValue();
			strByte[27] = Integer.valueOf("" + blueKeyBytes[24] + blueKeyBytes[25]
					, 16).byteValue();
			strByte[28] = Integer.valueOf("" + blueKeyBytes[26] + blueKeyBytes[27]
					, 16).byteValue();
			strByte[29] = Integer.valueOf("" + blueKeyBytes[28] + blueKeyBytes[29]
					, 16).byteValue();

			strByte[30] = Integer.valueOf("" + blueKeyBytes[30] + blueKeyBytes[31]
					, 16).byteValue();
			// Checksum is the XOR of bytes 3 to 30, leaving out the header, the length byte and
			// itself.
			strByte[31] = Integer.valueOf(strByte[3] ^ strByte[4]
					^ strByte[5] ^ strByte[6] ^ strByte[7] ^ strByte[8]
					^ strByte[9] ^ strByte[10] ^ strByte[11] ^ strByte[12]
					^ strByte[13] ^ strByte[14] ^ strByte[15] ^ strByte[16]
					^ strByte[17] ^ strByte[18] ^ strByte[19] ^ strByte[20]
					^ strByte[21] ^ strByte[22] ^ strByte[23] ^ strByte[24]
					^ strByte[25] ^ strByte[26] ^ strByte[27] ^ strByte[28]
					^ strByte[29] ^ strByte[30]).byteValue();

			isOpenLock = true;
			// 32 bytes exceed 20, so this goes out as a 20-byte write now and a 12-byte write 100
			// ms later.
			writeToCharacteristic(strByte);
			Logger.e("");

		}

	}

	/**
	 * 重连
	 * 
	 * */

	public void reConnectToBluetoothLe(String phone) {
		// Same phone packing as openBlock, needing 11 or more characters; command 0x66 with length
		// 6 for the 11-byte frame.
		char[] pchars = phone.toCharArray();
		byte[] strByte = new byte[11];
		strByte[0] = Integer.valueOf("FE", 16).byteValue();
		strByte[1] = Integer.valueOf("EF", 16).byteValue();
		strByte[2] = Integer.valueOf("06", 16).byteValue();
		strByte[3] = Integer.valueOf("66", 16).byteValue();
		strByte[4] = Integer.valueOf("" + pchars[0] + pchars[1], 16)
				.byteValue();
		strByte[5] = Integer.valueOf("" + pchars[2] + pchars[3], 16)
				.byteValue();
		strByte[6] = Integer.valueOf("" + pchars[4] + pchars[5], 16)
				.byteValue();
		strByte[7] = Integer.valueOf("" + pchars[6] + pchars[7], 16)
				.byteValue();
		strByte[8] = Integer.valueOf("" + pchars[8] + pchars[9], 16)
				.byteValue();
		strByte[9] = Integer.valueOf(pchars[10] + "", 16).byteValue();

		// XOR of bytes 3 to 9.
		strByte[10] = Integer.valueOf(strByte[3] ^ strByte[4] ^ strByte[5]
				^ strByte[6] ^ strByte[7] ^ strByte[8] ^ strByte[9])
				.byteValue();

		Logger.e("");

		writeToCharacteristic(strByte);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	/**
	 * Returned by onBind so callers in the same process can call this service's methods directly.
	 */
	public class LocalBinder extends Binder {
		public BluetoothLeService getService() {
			return BluetoothLeService.this;
		}
	}

	@Override
	public void onDestroy() {
		disconnect();
		super.onDestroy();
	}

	private BluetoothManager mBluetoothManager;
	private BluetoothAdapter mBluetoothAdapter;
	private BluetoothGatt mBluetoothGatt;
	private BluetoothGattCharacteristic writeCharacter;
	private String mBluetoothDeviceAddress;

	/**
	 * Must succeed before connect(), which refuses while the adapter is null. The manager is
	 * cached, but the adapter is fetched again on every call.
	 */
	public boolean initialize() {
		if (mBluetoothManager == null) {
			mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
			if (mBluetoothManager == null) {
				Logger.e("Unable to initialize BluetoothManager.");
				return false;
			}
		}

		mBluetoothAdapter = mBluetoothManager.getAdapter();
		if (mBluetoothAdapter == null) {
			Logger.e("Unable to obtain a BluetoothAdapter.");
			return false;
		}
		return true;
	}

	public boolean connect(final String address) {
		if (mBluetoothAdapter == null || address == null) {
			Logger.e("BluetoothAdapter not initialized or unspecified address.");
			return false;
		}

		// Reuse path only for the same address while the old handle is still held; after
		// disconnect() the handle is null, so a new link is built instead.
		if (mBluetoothDeviceAddress != null
				&& address.equals(mBluetoothDeviceAddress)
				&& mBluetoothGatt != null) {
			Logger.e("Trying to use an existing mBluetoothGatt for connection.");
			if (mBluetoothGatt.connect()) {
				mConnectionState = STATE_CONNECTING;
				Logger.e("STATE_CONNECTING");
				return true;
			} else {
				Logger.e("STATE_DISCONNECTED");
				return false;
			}
		}

		final BluetoothDevice device = mBluetoothAdapter
				.getRemoteDevice(address);
		if (device == null) {
			Logger.e("Device not found.  Unable to connect.");
			return false;
		}

		// autoConnect false asks for a direct connection; returning true only means the attempt
		// started, and the outcome arrives as a BLUETOOTH_LE_CONNECTED or
		// BLUETOOTH_LE_DISCONNECTED event.
		mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
		Logger.e("Trying to create a new connection.");
		mBluetoothDeviceAddress = address;
		mConnectionState = STATE_CONNECTING;
		Logger.e("device.getBondState==" + device.getBondState());

		return true;
	}

	/**
	 * Drops the characteristics and handle before the disconnect callback runs; the handle is not
	 * closed here, the STATE_DISCONNECTED callback closes it.
	 */
	public void disconnect() {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			Logger.e("BluetoothAdapter not initialized");
			return;
		}
		readCharacter = null;
		writeCharacter = null;
		mBluetoothGatt.disconnect();
		mBluetoothGatt = null;

	}

	/**
	 * Invokes the non-public refresh() of BluetoothGatt by reflection; a missing method or any
	 * other failure ends in false, as does having no handle.
	 */
	public boolean refreshDeviceCache() {
		if (mBluetoothGatt != null) {
			try {
				Method refresh = mBluetoothGatt.getClass().getMethod("refresh");
				if (refresh != null) {
					return (Boolean) refresh.invoke(mBluetoothGatt);
				}
			} catch (Exception e) {
				Log.i("ThreadUtil", "An exception occured while refreshing device");
			}
		}
		return false;
	}

	public void setCharacteristicNotification(
			BluetoothGattCharacteristic characteristic, boolean enabled) {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			Logger.e("BluetoothAdapter not initialized");
			return;
		}

		mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
		BluetoothGattDescriptor descriptor = characteristic
				.getDescriptor(READ_DESCRIPTOR_UUID);
		descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
		mBluetoothGatt.writeDescriptor(descriptor);

		// Posted as soon as the descriptor write is queued; this class does not wait for a
		// descriptor-write callback.
		RxBus.getInstance().post(new BluetoothLeEvent(BIND_CHARACTER_NOTIFICATION_SUCCESS));
		Logger.e("");
	}

	/**
	 * Frames over 20 bytes are split: the first 20 go out at once on the calling thread and the
	 * rest from a new thread after 100 ms; shorter frames go out from a new thread after 200 ms.
	 * Only one split is made, so bytes past 40 would ride in the second write. writeCharacter must
	 * already be resolved by discovery.
	 */
	public void writeToCharacteristic(byte[] strByte) {
		if (strByte.length > 20) {
			byte[] strByte1 = new byte[20];
			System.arraycopy(strByte, 0, strByte1, 0, 20);
			writeCharacter.setValue(strByte1);
			mBluetoothGatt.writeCharacteristic(writeCharacter);
			isOpenLock = false;
			byte[] strByte2 = new byte[strByte.length - 20];
			System.arraycopy(strByte, 20, strByte2, 0, strByte.length - 20);
			// The link and the value are taken now, so a disconnect or another command during the
			// sleep neither empties them nor replaces this command's rest.
			final BluetoothGatt gatt = mBluetoothGatt;
			final BluetoothGattCharacteristic character = writeCharacter;
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Thread.sleep(100);
						// The lock pairs setValue with writeCharacteristic so two delayed writers
						// on the same characteristic cannot mix their values.
						synchronized (character) {
							character.setValue(strByte2);
							gatt.writeCharacteristic(character);
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}).start();

		} else {
			final BluetoothGatt gatt = mBluetoothGatt;
			final BluetoothGattCharacteristic character = writeCharacter;
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Thread.sleep(200);

						synchronized (character) {
							character.setValue(strByte);
							gatt.writeCharacteristic(character);
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}).start();

		}

		// The code 0 event carries the whole frame and is posted right away, before any delayed
		// write has gone out.
		String[] strs1 = HexUtil.bytesToHexStrings(strByte);
		StringBuilder sBuilder=new StringBuilder();
		for (String string : strs1) {
			sBuilder.append(string+"");
		}
		Log.e("发送过去的消息体====>",sBuilder.toString());
		RxBus.getInstance().post(new BluetoothLeEvent(0, strs1));

	}

	/**
	 * 查询锁状态
	 * */
	public void lookLockState() {
		// Length 0 and no payload, so the checksum is just the command byte 0x61.
		byte[] strByte = {(byte) 0xFE, (byte) 0xEF, 0x00, 0x61, 0x61};
		writeToCharacteristic(strByte);
	}

	/**
	 * 读交易记录
	 **/
	public void readTransactionRecord() {
		// Same empty frame shape as the state query with command 0x68; the 98 reply either reports
		// no record or starts reassembly.
		byte[] strByte = {(byte) 0xFE, (byte) 0xEF, 0x00, 0x68, 0x68};
		this.writeToCharacteristic(strByte);
	}

	/**
	 * 读下一条交易记录
	 **/
	public void readTransactionNext(String[] strs1) {
		// Items 5 to 27 of the received record are copied into bytes 4 to 26 behind command 0x68,
		// so strs1 needs at least 28 hex items. The 28-byte frame has length 23 and is split into
		// 20 and 8 bytes on writing.
		byte[] strByte = new byte[28];
		strByte[0] = Integer.valueOf("FE", 16).byteValue();
		strByte[1] = Integer.valueOf("EF", 16).byteValue();
		strByte[2] = Integer.valueOf("23", 10).byteValue();
		strByte[3] = Integer.valueOf("68", 16).byteValue();
		strByte[4] = Integer.valueOf(strs1[5], 16).byteValue();
		strByte[5] = Integer.valueOf(strs1[6], 16).byteValue();
		strByte[6] = Integer.valueOf(strs1[7], 16).byteValue();
		strByte[7] = Integer.valueOf(strs1[8], 16).byteValue();
		strByte[8] = Integer.valueOf(strs1[9], 16).byteValue();
		strByte[9] = Integer.valueOf(strs1[10], 16).byteValue();
		strByte[10] = Integer.valueOf(strs1[11], 16).byteValue();
		strByte[11] = Integer.valueOf(strs1[12], 16).byteValue();
		strByte[12] = Integer.valueOf(strs1[13], 16).byteValue();
		strByte[13] = Integer.valueOf(strs1[14], 16).byteValue();
		strByte[14] = Integer.valueOf(strs1[15], 16).byteValue();
		strByte[15] = Integer.valueOf(strs1[16], 16).byteValue();
		strByte[16] = Integer.valueOf(strs1[17], 16).byteValue();
		strByte[17] = Integer.valueOf(strs1[18], 16).byteValue();
		strByte[18] = Integer.valueOf(strs1[19], 16).byteValue();
		strByte[19] = Integer.valueOf(strs1[20], 16).byteValue();
		strByte[20] = Integer.valueOf(strs1[21], 16).byteValue();
		strByte[21] = Integer.valueOf(strs1[22], 16).byteValue();
		strByte[22] = Integer.valueOf(strs1[23], 16).byteValue();
		strByte[23] = Integer.valueOf(strs1[24], 16).byteValue();

		strByte[24] = Integer.valueOf(strs1[25], 16).byteValue();
		strByte[25] = Integer.valueOf(strs1[26], 16).byteValue();
		strByte[26] = Integer.valueOf(strs1[27], 16).byteValue();
		// XOR of bytes 3 to 26.
		strByte[27] = Integer.valueOf(strByte[3] ^ strByte[4] ^ strByte[5]
				^ strByte[6] ^ strByte[7] ^ strByte[8] ^ strByte[9]
				^ strByte[10] ^ strByte[11] ^ strByte[12] ^ strByte[13]
				^ strByte[14] ^ strByte[15] ^ strByte[16] ^ strByte[17]
				^ strByte[18] ^ strByte[19] ^ strByte[20] ^ strByte[21]
				^ strByte[22] ^ strByte[23] ^ strByte[24] ^ strByte[25]
				^ strByte[26]).byteValue();
		writeToCharacteristic(strByte);

	}

	/**
	 * Needs bluetoothGattService from a successful discovery; called before that, the lookup
	 * throws on the null service.
	 */
	public void setCharacteristicNotification() {
		if (readCharacter == null) {
			readCharacter = bluetoothGattService
					.getCharacteristic(READ_CHARACTER_UUID);
		}
		setCharacteristicNotification(readCharacter, true);

	}

}
