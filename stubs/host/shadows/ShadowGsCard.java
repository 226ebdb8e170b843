// Host stand-in for the HCE card engine's natives (libgscard can't be had): a virtual card per
// logNo kept in memory, loaded from the server's card config and run by reader APDUs.
package shadows;

import android.content.Context;
import android.nfc.cardemulation.HostApduService;

import cn.seltarel.gscard.Callback;
import cn.seltarel.gscard.CardInfo;
import cn.seltarel.gscard.GsCard;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The card config (create/update) is the UTF-8 JSON object the server sends hex-encoded as
 * cardInfo: cardId, cardType ("0800" stored value, others count tickets), logic, balance (cents
 * or rides), cardVersion, cardStartDate/cardAvailDate (yyyyMMdd), token, imprint; an update may
 * carry only the changed keys and "ackSeq", the last journal record the server has taken.
 * consumeInfo returns the UTF-8 JSON {logNo, cardId, cardType, cardVersion, balance,
 * records:[{seq, type "in"|"out", amount, time yyyyMMddHHmmss, balance}]} once the journey is
 * closed, null otherwise.
 * Reader APDUs: SELECT (00 A4 ..) answers 9000; PURCHASE 80 54 00 00 0C type(01 entry, 02 exit)
 * amount(4) time(7, BCD yyyyMMddHHmmss) runs a transaction and answers 9000 + balance(4), or 9401
 * when the balance is short. Replies go to HostApduService.sendResponseApdu.
 */
@Implements(value = GsCard.class, isInAndroidSdk = false)
public class ShadowGsCard {

    static final int STATE_OK = 0;
    static final int STATE_NEED_WORK = 1;
    static final int STATE_BAD_CONFIG = 2;
    static final int STATE_NO_CARD = 7;
    static final int STATE_EXPIRED = 11;
    static final int ERR_BALANCE = 0x9401;

    private static final byte[] SW_OK = {(byte) 0x90, 0x00};
    private static final byte[] SW_BALANCE = {(byte) 0x94, 0x01};
    private static final byte[] SW_NO_CARD = {0x6A, (byte) 0x82};
    private static final byte[] SW_BAD_LENGTH = {0x67, 0x00};
    private static final byte[] SW_BAD_INS = {0x6D, 0x00};

    private static final class Card {
        final JSONObject config;
        int state;
        int balance;
        boolean inJourney;
        int nextSeq = 1;
        final List<JSONObject> journal = new ArrayList<>();

        Card(JSONObject config) {
            this.config = config;
            this.balance = config.optInt("balance", 0);
        }
    }

    private static final Map<String, Card> cards = new HashMap<>();
    /** The card that answers the reader: the last one created or set to work. */
    private static String current;
    private static Callback session;

    @Resetter
    public static synchronized void reset() {
        cards.clear();
        current = null;
        session = null;
    }

    @Implementation
    protected int create(Context ctx, String logNo, byte[] config) {
        synchronized (ShadowGsCard.class) {
            JSONObject json = parse(config);
            if (isEmpty(logNo) || json == null || isEmpty(json.optString("cardId"))
                    || isEmpty(json.optString("cardType"))) {
                return STATE_BAD_CONFIG;
            }
            json.remove("ackSeq");
            cards.put(logNo, new Card(json));
            current = logNo;
            return STATE_OK;
        }
    }

    @Implementation
    protected int update(Context ctx, String logNo, byte[] config) {
        synchronized (ShadowGsCard.class) {
            Card card = logNo == null ? null : cards.get(logNo);
            if (card == null) {
                return STATE_NO_CARD;
            }
            JSONObject json = parse(config);
            if (json == null) {
                return STATE_BAD_CONFIG;
            }
            int ackSeq = json.has("ackSeq") ? json.optInt("ackSeq") : Integer.MAX_VALUE;
            json.remove("ackSeq");
            try {
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    card.config.put(key, json.get(key));
                }
            } catch (JSONException e) {
                return STATE_BAD_CONFIG;
            }
            if (json.has("balance")) {
                card.balance = json.optInt("balance", card.balance);
            }
            // Records the server has taken leave the journal; an open entry stays.
            for (Iterator<JSONObject> it = card.journal.iterator(); it.hasNext(); ) {
                JSONObject record = it.next();
                boolean openEntry = card.inJourney && record == card.journal.get(card.journal.size() - 1);
                if (record.optInt("seq") <= ackSeq && !openEntry) {
                    it.remove();
                }
            }
            card.state = STATE_NEED_WORK;
            return STATE_OK;
        }
    }

    @Implementation
    protected int work(Context ctx, String logNo) {
        synchronized (ShadowGsCard.class) {
            Card card = logNo == null ? null : cards.get(logNo);
            if (card == null) {
                return STATE_NO_CARD;
            }
            if (expired(card)) {
                return STATE_EXPIRED;
            }
            card.state = STATE_OK;
            current = logNo;
            return STATE_OK;
        }
    }

    /** An empty logNo wipes every card. */
    @Implementation
    protected int clean(Context ctx, String logNo) {
        synchronized (ShadowGsCard.class) {
            if (isEmpty(logNo)) {
                cards.clear();
                current = null;
            } else {
                cards.remove(logNo);
                if (logNo.equals(current)) {
                    current = null;
                }
            }
            return STATE_OK;
        }
    }

    @Implementation
    protected CardInfo query(Context ctx, String logNo) {
        synchronized (ShadowGsCard.class) {
            CardInfo info = new CardInfo();
            Card card = logNo == null ? null : cards.get(logNo);
            if (card == null) {
                info.setState(STATE_NO_CARD);
                return info;
            }
            info.setState(expired(card) ? STATE_EXPIRED : card.state);
            info.setCardId(card.config.optString("cardId", null));
            info.setCardType(card.config.optString("cardType", null));
            info.setLogic(card.config.optString("logic", null));
            info.setBalance(card.balance);
            info.setCardVersion(card.config.optString("cardVersion", null));
            info.setCardStartDate(card.config.optString("cardStartDate", null));
            info.setCardAvailDate(card.config.optString("cardAvailDate", null));
            info.setToken(card.config.optString("token", null));
            info.setImprint(card.config.optString("imprint", null));
            int valued = 0;
            for (JSONObject record : card.journal) {
                if (record.optInt("amount") > 0) {
                    valued++;
                }
            }
            info.setRecordCnt(card.journal.size());
            info.setValueCnt(valued);
            return info;
        }
    }

    @Implementation
    protected byte[] consumeInfo(Context ctx, String logNo) {
        synchronized (ShadowGsCard.class) {
            Card card = logNo == null ? null : cards.get(logNo);
            if (card == null || card.journal.isEmpty() || card.inJourney) {
                return null;
            }
            try {
                JSONObject info = new JSONObject();
                info.put("logNo", logNo);
                info.put("cardId", card.config.optString("cardId"));
                info.put("cardType", card.config.optString("cardType"));
                info.put("cardVersion", card.config.optString("cardVersion"));
                info.put("balance", card.balance);
                info.put("records", new JSONArray(card.journal));
                return info.toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                return null;
            }
        }
    }

    @Implementation
    protected int processCommand(Context ctx, byte[] command, Callback callback) {
        synchronized (ShadowGsCard.class) {
            if (command == null || command.length < 4) {
                respond(ctx, SW_BAD_LENGTH);
                return 1;
            }
            int cla = command[0] & 0xff;
            int ins = command[1] & 0xff;
            Card card = current == null ? null : cards.get(current);
            int state = card == null ? STATE_NO_CARD : expired(card) ? STATE_EXPIRED : card.state;
            if (ins == 0xA4) {
                session = state == STATE_OK ? callback : null;
                respond(ctx, state == STATE_OK ? SW_OK : SW_NO_CARD);
                return 1;
            }
            if (cla != 0x80 || ins != 0x54) {
                respond(ctx, SW_BAD_INS);
                return 1;
            }
            if (command.length < 17 || (command[4] & 0xff) != 12) {
                respond(ctx, SW_BAD_LENGTH);
                return 1;
            }
            session = null;
            if (state != STATE_OK) {
                respond(ctx, SW_NO_CARD);
                callback.onError(state);
                return state;
            }
            callback.onStart();
            boolean exit = command[5] == 0x02;
            byte[] amount = {command[6], command[7], command[8], command[9]};
            byte[] time = new byte[7];
            System.arraycopy(command, 10, time, 0, 7);
            int value = ((amount[0] & 0xff) << 24) | ((amount[1] & 0xff) << 16) | ((amount[2] & 0xff) << 8) | (amount[3] & 0xff);
            if (!exit) {
                value = 0;
            } else if (value > card.balance) {
                respond(ctx, SW_BALANCE);
                callback.onError(ERR_BALANCE);
                return STATE_OK;
            }
            card.balance -= value;
            card.inJourney = !exit;
            try {
                JSONObject record = new JSONObject();
                record.put("seq", card.nextSeq++);
                record.put("type", exit ? "out" : "in");
                record.put("amount", value);
                record.put("time", bcd(time));
                record.put("balance", card.balance);
                card.journal.add(record);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            byte[] reply = {0, 0, 0, 0, (byte) 0x90, 0x00};
            for (int i = 0; i < 4; i++) {
                reply[i] = (byte) (card.balance >>> (24 - 8 * i));
            }
            callback.onSuccess(amount, time);
            respond(ctx, reply);
            return STATE_OK;
        }
    }

    /** The reader left during a transaction that was selected but not finished. */
    @Implementation
    protected void onDeactivated(int reason) {
        Callback interrupted;
        synchronized (ShadowGsCard.class) {
            interrupted = session;
            session = null;
        }
        if (interrupted != null) {
            interrupted.onInterrupt();
        }
    }

    private static void respond(Context ctx, byte[] apdu) {
        if (ctx instanceof HostApduService) {
            ((HostApduService) ctx).sendResponseApdu(apdu);
        }
    }

    private static boolean expired(Card card) {
        String availDate = card.config.optString("cardAvailDate");
        if (availDate.length() != 8) {
            return false;
        }
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        return availDate.compareTo(today) < 0;
    }

    private static JSONObject parse(byte[] config) {
        if (config == null || config.length == 0) {
            return null;
        }
        try {
            return new JSONObject(new String(config, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return null;
        }
    }

    private static String bcd(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xff));
        }
        return builder.toString();
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
