// Stand-in for a bike's Bluetooth lock (a device, not a library), on Robolectric's Bluetooth shadows.
// It advertises the lock service under its MAC, serves one GATT service with a write and a notify
// characteristic, and answers the frames that the app's BluetoothLeService writes:
//   [FE EF] LEN FUNC DATA... CHK (CHK = XOR of FUNC and DATA), at most 20 bytes a write or notification.
//   0x61 lock state      -> 0x91 status, state (0 free), a 4-byte challenge
//   0x62 unlock          -> 0x92 00 when the cipher is AES(challenge as hex + "00000000") under the
//                           lock's key, FB when it is not, FC when the lock is not free
//   0x66 re-identify     -> 0x96 00 for the phone that opened it, 01 for another
//   0x68 read / ack      -> the oldest record (0x98, 33 bytes in two notifications), or 98 01 when none
//   closed by hand       -> 0x99 00 to the connected phone, and a record of the ride is kept
package host;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelredor.sharebike.service.BluetoothLeService;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static org.robolectric.Shadows.shadowOf;

public class Lock {
    static final byte H0 = (byte) 0xFE, H1 = (byte) 0xEF;

    public final String code;
    public final String mac;
    public final LatLng position;
    private final String key;
    private final SecureRandom random = new SecureRandom();
    private final List<byte[]> records = new ArrayList<>();
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private boolean free = true;
    private byte[] challenge;
    private byte[] rider; // the phone, BCD as sent in the unlock frame
    private byte[] openTime;
    private BluetoothGatt connected;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;
    private boolean heard;

    public Lock(String code, String mac, String key, LatLng position) {
        this.code = code;
        this.mac = mac;
        this.key = key;
        this.position = position;
    }

    /** A lock beside each bike of the seed data, by bike code, with the MAC and key the server holds. */
    public static Map<String, Lock> besideEachBike() throws Exception {
        Map<String, Lock> locks = new LinkedHashMap<>();
        try (Reader in = new InputStreamReader(Lock.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            for (JsonElement e : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("bikes")) {
                JsonObject bike = e.getAsJsonObject();
                if (!bike.has("BlockMAC")) continue;
                locks.put(bike.get("bicycleCode").getAsString(), new Lock(bike.get("bicycleCode").getAsString(), bike.get("BlockMAC").getAsString(),
                        bike.get("password").getAsString(), new LatLng(bike.get("latitude").getAsDouble(), bike.get("longitude").getAsDouble())));
            }
        }
        return locks;
    }

    /** The phone has come within radio range: the lock's advertisement reaches its scanner. */
    public void inRange() {
        if (heard) return;
        heard = true;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setGattConnectionInterceptor(this::serve);
        ByteBuffer advertisement = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN);
        advertisement.put((byte) 17).put((byte) 0x07); // complete list of 128-bit service UUIDs
        advertisement.putLong(BluetoothLeService.SERVICE_UUID.getLeastSignificantBits()).putLong(BluetoothLeService.SERVICE_UUID.getMostSignificantBits());
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(advertisement.array()), -60, 0));
    }

    /** A phone opens a link: the lock offers its service and accepts the connection a moment later. */
    private synchronized void serve(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(BluetoothLeService.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(BluetoothLeService.WRITE_CHARACTER_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic out = new BluetoothGattCharacteristic(BluetoothLeService.READ_CHARACTER_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        out.addDescriptor(new BluetoothGattDescriptor(BluetoothLeService.READ_DESCRIPTOR_UUID,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(out);
        shadowOf(gatt).addDiscoverableService(service);
        BluetoothGattCallback phone = shadowOf(gatt).getGattCallback();
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                boolean up = newState == BluetoothProfile.STATE_CONNECTED;
                linked(g, up, phone, out);
                if (up) {
                    phone.onConnectionStateChange(g, status, newState);
                } else { // the phone hears of a dropped link afterwards, as from its radio
                    new Thread(() -> phone.onConnectionStateChange(g, status, newState)).start();
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                phone.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                phone.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                received(g, characteristic.getValue());
                phone.onCharacteristicWrite(g, characteristic, status);
            }
        });
        new Thread(() -> {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
            shadowOf(gatt).notifyConnection(mac);
        }).start();
    }

    private synchronized void linked(BluetoothGatt gatt, boolean up, BluetoothGattCallback phone, BluetoothGattCharacteristic out) {
        if (up) {
            connected = gatt;
            app = phone;
            notify = out;
        } else if (gatt == connected) {
            connected = null;
        }
        incoming.reset();
    }

    /** The shackle is pushed shut by hand. */
    public synchronized void close() {
        if (free) return;
        free = true;
        ByteBuffer record = ByteBuffer.allocate(33);
        record.put(H0).put(H1).put((byte) 28).put((byte) 0x98).put((byte) 0);
        record.put(Arrays.copyOf(code.getBytes(StandardCharsets.US_ASCII), 12)).put(openTime).put(rider).put((byte) 1).putInt(now());
        record.put(checksum(record.array(), 32));
        records.add(record.array());
        send(frame(0x99, 0));
    }

    /** The lock as a rider left it open earlier: in use by the phone of that number. */
    public synchronized void openedBy(String phone) {
        free = false;
        rider = new byte[6];
        for (int i = 0; i < 6; i++) rider[i] = (byte) Integer.parseInt(phone.substring(2 * i, Math.min(2 * i + 2, phone.length())), 16);
        openTime = ByteBuffer.allocate(4).putInt(now()).array();
    }

    private synchronized void received(BluetoothGatt gatt, byte[] chunk) {
        if (gatt != connected) return;
        incoming.write(chunk, 0, chunk.length);
        byte[] f = incoming.toByteArray();
        if (f.length < 5 || f.length < (f[2] & 0xFF) + 5) return;
        incoming.reset();
        int length = (f[2] & 0xFF) + 5;
        if (f[0] != H0 || f[1] != H1 || f.length != length || checksum(f, length - 1) != f[length - 1]) return;
        switch (f[3]) {
            case 0x61:
                challenge = new byte[4];
                random.nextBytes(challenge);
                send(frame(0x91, 0, 0, 0, free ? 0 : 1, challenge[0], challenge[1], challenge[2], challenge[3], 0, 0));
                break;
            case 0x62:
                if (!free) {
                    send(frame(0x92, 0xFC));
                } else if (challenge == null || !Arrays.equals(Arrays.copyOfRange(f, 15, 31), cipher(challenge))) {
                    send(frame(0x92, 0xFB));
                } else {
                    free = false;
                    rider = Arrays.copyOfRange(f, 5, 11);
                    openTime = Arrays.copyOfRange(f, 11, 15);
                    send(frame(0x92, 0));
                }
                challenge = null;
                break;
            case 0x66:
                send(frame(0x96, !free && Arrays.equals(rider, Arrays.copyOfRange(f, 4, 10)) ? 0 : 1));
                break;
            case 0x68:
                if (f[2] == 23 && !records.isEmpty() && Arrays.equals(Arrays.copyOfRange(f, 4, 27), Arrays.copyOfRange(records.get(0), 5, 28))) {
                    records.remove(0);
                }
                if (records.isEmpty()) {
                    send(frame(0x98, 1));
                } else {
                    send(records.get(0));
                }
                break;
            default:
                break;
        }
    }

    /** To the connected phone, if it listens, in notifications of at most 20 bytes. */
    private void send(byte[] frame) {
        BluetoothGattDescriptor cccd = notify == null ? null : notify.getDescriptor(BluetoothLeService.READ_DESCRIPTOR_UUID);
        if (connected == null || cccd == null || !Arrays.equals(cccd.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) return;
        for (int from = 0; from < frame.length; from += 20) {
            notify.setValue(Arrays.copyOfRange(frame, from, Math.min(frame.length, from + 20)));
            app.onCharacteristicChanged(connected, notify);
        }
    }

    private byte[] cipher(byte[] challenge) {
        StringBuilder text = new StringBuilder();
        for (byte b : challenge) text.append(String.format("%02X", b & 0xFF));
        text.append("00000000");
        try {
            Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            return aes.doFinal(text.toString().getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] frame(int function, int... data) {
        byte[] f = new byte[data.length + 5];
        f[0] = H0;
        f[1] = H1;
        f[2] = (byte) data.length;
        f[3] = (byte) function;
        for (int i = 0; i < data.length; i++) f[4 + i] = (byte) data[i];
        f[f.length - 1] = checksum(f, f.length - 1);
        return f;
    }

    /** XOR of the function byte and the data before the end. */
    private static byte checksum(byte[] f, int end) {
        byte x = 0;
        for (int i = 3; i < end; i++) x ^= f[i];
        return x;
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
