/*
 * Runs a portrait AndEngine arithmetic game: a generated question drifts over the screen as a
 * kinematic Box2D body, and the player types its result on an on-screen keypad. onCreateResources
 * must run first, because it builds the fonts, colour formats and fixture definitions that
 * onPopulateScene uses to lay out the keypad, display and info panel and to create the physics
 * world. Key presses arrive in TusGeldi and frame ticks in ZamanGecti. Both drive the shared
 * OyunDurum state, the typed value in hedef and isaret, and the question, its vurRT rectangle and
 * the fired fuze, which YeniSoruSor tears down and rebuilds. A banner ad view sits over the render
 * surface.
 */
package org.zentevo.dortislem;

import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.andengine.engine.Engine;
import org.andengine.engine.FixedStepEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;

public class DortIslemAct extends BaseGameActivity {
    /**
     * Camera size in scene units. rekHeight is 800 / 12 in integer division, so 66, and the band
     * of that height at the top is kept clear of the game layout.
     */
    public static final int WIDTH = 480;
    public static final int HEIGHT = 800;
    public static final int rekHeight = HEIGHT / 12;

    /**
     * Static handle to the running activity, set in both onSetContentView and onCreateResources so
     * that code outside this class can reach it.
     */
    public static DortIslemAct dortIslemAct = null;
    /**
     * Step size for held keys: TusGeldi resets it to 1 on a fresh press and adds 1 on each repeat,
     * so a held aim key turns the gauge by 1, then 2, then 3 degrees.
     */
    int tekrarHiz;

    private Camera mCamera;

    private Font mFont;
    private Font mFontKucuk;
    public FixedStepPhysicsWorld mPhysicsWorld;
    Scene mScene;
    Text oyunSoru;

    Body oyunBody;
    Body fuzeBody;

    PhysicsConnector oyunConnector;
    PhysicsConnector fuzeConnector;
    PhysicsConnector vurRTConnector;

    FixtureDef BoxBodyFixtureDef;
    FixtureDef FuzeBodyFixtureDef;

    TextOptions ortaliYazi;
    TextOptions solaDayaliYazi;
    TextOptions sagaDayaliYazi;

    RectangleTextRenk beyaz;
    RectangleTextRenk acikPetrolMavi;
    RectangleTextRenk petrolMavi;
    RectangleTextRenk kirliSari;
    RectangleTextRenk bordo;

    /**
     * Five shared formats: 0 and 1 alternate over the keypad, 2 is the answer display, 3 uses the
     * small font for the panel and control keys, and 4 has a transparent fill for overlays.
     */
    RectangleTextFormat f[];
    /**
     * True when the current question text is shorter than 11 characters; only then does the
     * question move sideways and swing.
     */
    private boolean salinim;
    /**
     * Half the question text's width, used by ZamanGecti as the margin at which the sideways
     * motion reverses.
     */
    float yaziYarisi = 0;
    private RectangleText fuzeRT;
    RectangleText fuzeGosterge=null;
    RectangleMultiText bilgiAlan;
    private int KontrolTusYukseklik;
    /**
     * The game begins waiting for a start; ArkaplanYap then moves it to AYARAL when it opens the
     * settings dialog.
     */
    private OyunDurum _oyunDurum = OyunDurum.BASLAMABEKLE;
    /**
     * Start point of each fuze, set once by AtisAyarla to the left edge and vertical middle of the
     * gauge bar.
     */
    private int gostergeX;
    private int gostergeOrtaY;

    /**
     * Sets the state and relabels both control keys. Any state not listed, such as AYARAL, leaves
     * both labels empty, and every state except the first two clears KontrolTusEk. The keys must
     * already exist, so ArkaplanYap calls this only after creating them.
     */
    public void setOyunDurum(OyunDurum oyunDurum) {
        _oyunDurum = oyunDurum;
        String _oyunYazi = "";
        String _kontrolEkYazi = "";
        if (_oyunDurum == OyunDurum.BASLAMABEKLE) {
            _kontrolEkYazi = getString(R.string.ayar);
            _oyunYazi = getString(R.string.basla);
        } else if (_oyunDurum == OyunDurum.OYNUYOR) {
            _kontrolEkYazi = getString(R.string.bitir);
            _oyunYazi = getString(R.string.mola);
        } else if (_oyunDurum == OyunDurum.BEKLEMEDE)
            _oyunYazi = getString(R.string.devam);
        else if (_oyunDurum == OyunDurum.BEKLEMEBEKLENIYOR)
            _oyunYazi = getString(R.string.mola_bekle);
        else if (_oyunDurum == OyunDurum.ENIYIBILGIAL)
            _oyunYazi = getString(R.string.bilgi);
        KontrolTusEk.SetText(_kontrolEkYazi);
        KontrolTus.SetText(_oyunYazi);
    }

    RectangleText gosterge;
    private RectangleText KontrolTus, KontrolTusEk;
    boolean reklamGosterildi = false;
    MatFonksiyon mf;
    /**
     * Magnitude of the answer typed so far; isaret holds its sign as +1 or -1, so the shown value
     * is isaret * hedef.
     */
    long hedef = 0;
    /**
     * Countdown in seconds to the next reversal of the question's spin. It starts at 1 for each
     * new question and is reset to 2 after each reversal.
     */
    public float acisalHizZamanlayicisi = 1;
    /**
     * 0 selects NormalOyun in SetZorluk; any other value selects ZamanaKarsiOyun.
     */
    public int OYUNTUR;
    int isaret = 1;
    Rectangle fuze = null;
    RectangleText vurRT = null;
    Body vurRTBody;


    @Override
    public void onDestroy() {
        // adView is only created in onSetContentView, so each lifecycle hook checks for null
        // before forwarding to it.
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView != null)
            adView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null)
            adView.pause();
    }

    public OyunDurum getOyunDurum() {
        return _oyunDurum;
    }

    /**
     * The builder and request are static, so they are shared by every instance of the activity;
     * InitAd builds them only while they are null.
     */
    static AdRequest.Builder adBuilder = null;
    static AdRequest adRequest = null;
    private AdView adView = null;

    /**
     * Clears the shared request so that the next InitAd call builds a new one.
     */
    public static void StopAd() {
        adBuilder = null;
        adRequest = null;
    }

    public static void InitAd() {
        if (adBuilder == null) {
            adBuilder = new AdRequest.Builder();
            // Marks the emulator as a test device in the request built here.
            adBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
            adRequest = adBuilder.build();

        }
    }

    /**
     * Sets the banner size and unit id and a listener with empty callbacks, then loads the ad.
     * InitAd is called first so that adRequest is not null when loadAd runs.
     */
    public static void InitAdView(AdView mAdView) {

        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });
        InitAd();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onGameDestroyed() {
        super.onGameDestroyed();
        StopAd();
    }

    @Override
    public Engine onCreateEngine(final EngineOptions pEngineOptions) {
        // Steps the engine at a fixed 60 updates per second instead of using the raw frame time.
        return new FixedStepEngine(pEngineOptions, 60);
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        mCamera = new Camera(0, 0, WIDTH, HEIGHT);
        // FillResolutionPolicy stretches the 480x800 camera over the whole surface without keeping
        // the aspect ratio; the screen is locked to portrait and kept on.
        final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), mCamera);
        engineOptions.getRenderOptions().setDithering(true);
        engineOptions.getRenderOptions().getConfigChooserOptions().setRequestedMultiSampling(true);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        return engineOptions;
    }

    @Override
    public void onCreateResources(final OnCreateResourcesCallback pOnCreateResourcesCallback) {
        // Runs before any question can be requested, since YeniSoruSor later calls
        // FormulUretec.SoruUret.
        FormulUretec.SorulariYap();  //Bu statik

        dortIslemAct = this;

        // Builds two white, antialiased fonts of 48 and 28 pixels, each on its own 256x256
        // texture, and loads them before any Text uses them.
        this.mFont = FontFactory.create(this.mEngine.getFontManager(), this.mEngine.getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 48, true, Color.WHITE_ARGB_PACKED_INT);
        this.mFont.load();
        this.mFontKucuk = FontFactory.create(this.mEngine.getFontManager(), this.mEngine.getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 28, true, Color.WHITE_ARGB_PACKED_INT);
        this.mFontKucuk.load();
        beyaz = new RectangleTextRenk(1, 1, 1);
        // Colours are given as fractions of 255; for example 143 / 255 is about 0.56.
        acikPetrolMavi = new RectangleTextRenk(11.0f / 255, 100.0f / 255, 143.0f / 255);
        petrolMavi = new RectangleTextRenk(22.0f / 255, 115f / 255, 143f / 255);
        kirliSari = new RectangleTextRenk(1, 1, 0.6f);
        bordo=new RectangleTextRenk(0.6f,24.0f/255,44.0f/255);
        // Alpha 0, so f[4] draws text or a border with no visible fill.
        RectangleTextRenk transParan = new RectangleTextRenk(1, 1, 1, 0);
        f = new RectangleTextFormat[5];
        f[0] = new RectangleTextFormat(acikPetrolMavi, petrolMavi, beyaz, this.mFont);
        f[1] = new RectangleTextFormat(acikPetrolMavi, petrolMavi, beyaz, this.mFont);
        f[2] = new RectangleTextFormat(acikPetrolMavi, petrolMavi, beyaz, this.mFont);
        f[3] = new RectangleTextFormat(acikPetrolMavi, petrolMavi, beyaz, this.mFontKucuk);
        f[4] = new RectangleTextFormat(kirliSari, transParan, beyaz, this.mFontKucuk);

        ortaliYazi = new TextOptions();
        ortaliYazi.setHorizontalAlign(HorizontalAlign.CENTER);

        solaDayaliYazi = new TextOptions();
        solaDayaliYazi.setHorizontalAlign(HorizontalAlign.LEFT);

        sagaDayaliYazi = new TextOptions();
        sagaDayaliYazi.setHorizontalAlign(HorizontalAlign.RIGHT);

        // Arguments are density 1, elasticity 0.5, friction 0.5, not a sensor, then category bits,
        // mask bits and group 0. Box2D lets two fixtures touch only when each one's category
        // shares a bit with the other's mask.
        BoxBodyFixtureDef = PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f, false, (short) 2, (short) 2, (short) 0);
        // Category 4 against the question's category 2 gives 2 & 4 = 0, so the fuze passes through
        // the question text but can hit vurRT, which also uses this definition.
        FuzeBodyFixtureDef = PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f, false, (short) 4, (short) 4, (short) 0);

        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback) {
        this.mScene = new Scene();
        pOnCreateSceneCallback.onCreateSceneFinished(this.mScene);
    }

    private IOyun oyun;
    public int ZORLUK = 0;
    public EnIyiler enIyiler = null;

    /**
     * Values outside 0..2 fall back to 0, so a zorluk of 5 becomes 0. A new game object and
     * best-score list are made on each call, and the list is shown at once, so bilgiAlan must
     * already exist.
     */
    public void SetZorluk(int oyunTur, int zorluk) {
        ZORLUK = (zorluk > 2 || zorluk < 0) ? 0 : zorluk;
        OYUNTUR = oyunTur;
        if (OYUNTUR==0)
            oyun=new NormalOyun();
        else
            oyun=new ZamanaKarsiOyun();
        enIyiler = new EnIyiler();
        EniyiOkuGoster();
    }

    public void EniyiOkuGoster() {
        enIyiler.Oku(OYUNTUR,ZORLUK);
        EnIyileriYaz();
    }

    /**
     * Writes the ten best-score summaries to panel rows 13 to 22, below the header in row 12.
     */
    void EnIyileriYaz(){
        for (int ix=0;ix<10;ix++)
        {
            bilgiAlan.SetText(ix+13, enIyiler.OzetYazi(ix), solaDayaliYazi,bordo);
        }
    }

    @Override
    public void onPopulateScene(final Scene pScene, final OnPopulateSceneCallback pOnPopulateSceneCallback) {
        // Builds a new ad request only if onGameDestroyed cleared it earlier.
        InitAd();
        // Must come before SetZorluk, which writes the best scores into bilgiAlan created here.
        ArkaplanYap();

        SetZorluk(0, 0);  //normal kolay oyun
        // Box2D world stepped 60 times a second, with gravity twice 9.80665 pulling down, sleeping
        // disabled, and 8 velocity and 3 position iterations. Gravity only moves the dynamic fuze;
        // the question and vurRT are kinematic.
        mPhysicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0,
                -19.6133f), false, 8, 3);

        // Given the fixture masks, a contact can begin between the fuze and vurRT. Box2D does not
        // allow bodies to be destroyed during a step, so the new question, worth 2 points, is
        // posted to the update thread instead of being built inside the callback.
        mPhysicsWorld.setContactListener(new ContactListener() {

            @Override
            public void beginContact(final Contact pContact) {
                runOnUpdateThread(new Runnable() {
                    public void run() {
                        YeniSoruSor(true, 2, false);
                    }
                });
            }

            @Override
            public void endContact(final Contact pContact) {
            }

            @Override
            public void preSolve(final Contact pContact, Manifold pOldManifold) {
            }

            @Override
            public void postSolve(final Contact pContact, final ContactImpulse pImpulse) {
            }

        });
        // Registered before the game-loop handler below, so each frame steps the physics before
        // ZamanGecti reads positions.
        mScene.registerUpdateHandler(mPhysicsWorld);

        // A null connector tells YeniSoruSor that there is no question body yet to remove.
        oyunConnector = null;

        /* Now we are ready to get our GameLoop running. */
        mScene.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void onUpdate(float pSecondsElapsed) {
                ZamanGecti(pSecondsElapsed);
            }

            @Override
            public void reset() {
            }
        });

        // No key takes a touch, so every touch reaches here too: a held key stops repeating when the
        // finger lifts or the touch is cancelled, even off the key.
        mScene.setOnSceneTouchListener(new IOnSceneTouchListener() {
            @Override
            public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
                if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel())
                    RectangleText.TusaBasildiBitir();
                // Returns false so the event is not marked as handled.
                return false;
            }
        });

        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    protected void onSetContentView() {
        // Lays out the render surface centred in a RelativeLayout and adds the banner after it, so
        // the banner is drawn on top, then sets that layout as the content.
        dortIslemAct = this;
        final RelativeLayout relativeLayout = new RelativeLayout(this);
        final FrameLayout.LayoutParams relativeLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);

        this.mRenderSurfaceView = new RenderSurfaceView(this);
        mRenderSurfaceView.setRenderer(mEngine, this);

        final RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams(BaseGameActivity.createSurfaceViewLayoutParams());
        surfaceViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

        adView = new AdView(this);
        InitAdView(adView);

        // Render surface'in ustune ekle
        adView.refreshDrawableState();
        relativeLayout.addView(adView);
        adView.refreshDrawableState();
        adView.bringToFront();

        this.setContentView(relativeLayout, relativeLayoutLayoutParams);
    }


    /**
     * Builds the fixed layout from a 105x161 key cell with a 6-unit gap. With ustY = 800 - 66 =
     * 734, the display is 309x84, the panel is 159 wide starting at x 318, and the two control
     * keys share the 55-high strip at py = 734 - 679 - 3 = 52.
     */
    private void ArkaplanYap() {
       RectangleText[] r=new RectangleText[12];
        int tusAlanGenislik = 105;
        int tusAlanYukseklik = 161;
        int bosluk = 6;
        int ustY = HEIGHT - rekHeight;  //reklamin altindaki ust sinir
        int gostergeYukseklik = 90;
        // Key numbers passed as the last argument are what TusGeldi receives: -96 display, -98
        // start or pause, -97 settings or finish.
        int px, py;
        gosterge = new RectangleText(this, mScene, bosluk / 2, ustY - bosluk / 2, tusAlanGenislik * 3 - bosluk, gostergeYukseklik - bosluk, "0", f[2], -96);

        KontrolTusYukseklik = 55;
        int bilgiAlanYukseklik = ustY - KontrolTusYukseklik;

        bilgiAlan = new RectangleMultiText(this, mScene, tusAlanGenislik * 3 + bosluk / 2, ustY - bosluk / 2, WIDTH - tusAlanGenislik * 3 - bosluk, bilgiAlanYukseklik - bosluk, f[3]);
        py = ustY - bilgiAlanYukseklik - bosluk / 2;
        KontrolTus = new RectangleText(this, mScene, tusAlanGenislik * 3 + bosluk / 2, py, 129, KontrolTusYukseklik - bosluk,getString(R.string.basla), f[3], -98);
        KontrolTusEk = new RectangleText(this, mScene, 453, py, 24, KontrolTusYukseklik - bosluk, getString(R.string.ayar), f[3], -97);

        setOyunDurum(OyunDurum.BASLAMABEKLE);

        // Keypad rows start at 734 - 3 - 90 = 641 and drop by 161 for each of the 4 rows.
        py = ustY - bosluk / 2 - gostergeYukseklik;
        for (int i = 0; i < 4; i++) { //kareler
            px = bosluk / 2;

            for (int j = 0; j < 3; j++) { //kare basina 3 sutun
                // Counts cells 1 to 12. Cell 10 holds the fuze controls, cell 11 becomes the 0 key
                // and cell 12 the "-" sign key. The format index is taken before 11 becomes 0, so
                // the 0 key uses f[1].
                Integer sayi = i * 3 + j + 1;
                int indis = sayi % 2;
                if (sayi == 11)
                    sayi = 0;
                String yazi;
                if (sayi < 10)
                    yazi = sayi.toString();
                else if (sayi == 10)
                    yazi = "C";
                else
                    yazi = "-";
                if(sayi!=10)
                    r[i]=new RectangleText(this, mScene, px, py, 99, 155, yazi, f[indis], sayi);
                else
                    AtisAyarla(px, py, tusAlanGenislik, tusAlanYukseklik, bosluk);

                px += tusAlanGenislik;
            }
            py -= tusAlanYukseklik;
        }

        // Rows 3, 5, 7 and 9 hold labels whose values BilgiGoster writes one row below; row 12
        // heads the best-score list.
        bilgiAlan.SetText(0, getString(R.string.oyunad1), ortaliYazi,bordo);
        bilgiAlan.SetText(1, getString(R.string.oyunad2), ortaliYazi,bordo);

        bilgiAlan.SetText(3, getString(R.string.skor), solaDayaliYazi,bordo);
        bilgiAlan.SetText(5, getString(R.string.can), solaDayaliYazi,bordo);
        bilgiAlan.SetText(7, getString(R.string.seviye), solaDayaliYazi,bordo);
        bilgiAlan.SetText(9, getString(R.string.sonraki), solaDayaliYazi,bordo);
        bilgiAlan.SetText(12, getString(R.string.eniyiler), ortaliYazi,bordo);

        // Ends by opening the settings dialog, which leaves the game in AYARAL until the dialog
        // changes the state.
        AyarAl();
    }

    /**
     * Splits one keypad cell: the left 105 * 3 / 10 = 31 units hold up and down keys about 80 high
     * each, and the remaining 68 units show the fuze count with the aiming gauge on top. Both the
     * count and the gauge report key number -87.
     */
    private void AtisAyarla(int px, int py, int tusAlanGenislik, int tusAlanYukseklik, int bosluk) {
        int ArtiEksiGenislik = tusAlanGenislik * 3 / 10;
        int ArtiEksiYukseklik = tusAlanYukseklik / 2;
        int icBosluk=bosluk/2;

        RectangleText rt;

        //Yukari
        rt=new RectangleText(this, mScene, px, py, ArtiEksiGenislik - icBosluk, ArtiEksiYukseklik - icBosluk, "↑", f[1], -88);
        // The up and down keys repeat while held, which makes tekrarHiz grow in TusGeldi.
        rt.setTusTekrari(true);

        //Ates No
        gostergeX = px + ArtiEksiGenislik;
        int gostergeY=py;
        int gostergeW=tusAlanGenislik - ArtiEksiGenislik-bosluk;
        int gostergeH=tusAlanYukseklik-bosluk;
        // fuzeSay is 2 at this point, because field initialisers run before any callback.
        fuzeRT = new RectangleText(this, mScene, gostergeX, gostergeY, gostergeW, gostergeH, String.valueOf(fuzeSay), f[1], -87);

        // With a cell height of 155, 155 / 2 is 77, so the 20-high bar sits at py - 67, and its
        // middle at py - 77 is where each fuze starts.
        gostergeY=py-gostergeH/2+10;
        int gostergeYukseklik=20;
        gostergeOrtaY=gostergeY-10;
        fuzeGosterge = new RectangleText(this, mScene, gostergeX, gostergeY, gostergeW, gostergeYukseklik, null, f[4], -87);
        // Pivots on the left edge's midpoint, so the bar turns like a needle. It starts at -45,
        // which FuzeAt turns into a shot up and to the right.
        fuzeGosterge.setRotationCenter(0, 0.5f);
        fuzeGosterge.setRotation(-45);

        //Asagi
        rt=new RectangleText(this, mScene, px, py - ArtiEksiYukseklik, ArtiEksiGenislik - icBosluk, ArtiEksiYukseklik - bosluk, "↓", f[1], -89);
        rt.setTusTekrari(true);

    }

    /**
     * Tests a candidate entry with an empty name against the best list. If it ranks, the name
     * dialog opens; otherwise the game returns to waiting for a start.
     */
    private void OyunBitti() {
        EnIyi gelen=new EnIyi("", oyun.Puan(), oyun.Seviye());

        if (enIyiler.EnIyiMi(gelen)) {
            EnIyiBilgiAl();
        } else
            setOyunDurum(OyunDurum.BASLAMABEKLE);
    }

    /**
     * Removes any question body and text, fuze and vurRT, then scores puan unless devamEt is set,
     * refreshes the panel and checks for game over. If a pause was requested, the game pauses with
     * no question shown. Otherwise a new question is generated at (240, 724) with vurRT, a 30-wide
     * strip centred on it, and both bodies move together.
     */
    public void YeniSoruSor(boolean gostergeSifirla, int puan, boolean devamEt) {
        if (oyunConnector != null) {
            mPhysicsWorld.unregisterPhysicsConnector(oyunConnector);
            mPhysicsWorld.destroyBody(oyunBody);
            mScene.detachChild(oyunSoru);
            oyunConnector = null;
        }
        if (fuze != null)
            FuzeSil();

        if (vurRT != null) {
            mPhysicsWorld.unregisterPhysicsConnector(vurRTConnector);
            mPhysicsWorld.destroyBody(vurRTBody);
            mScene.detachChild(vurRT.rect);
            vurRT = null;
        }

        // Starting or resuming passes devamEt true, so no points change then.
        if (!devamEt)
            oyun.PuanIsle(puan);

        BilgiGoster(gostergeSifirla);

        if (oyun.OyunBittiMi()) {
            OyunBitti();
        } else {
            // Clears the typed answer for every path that does not end the game, including a
            // pause.
            hedef = 0;
            isaret = 1;
            if (getOyunDurum() == OyunDurum.BEKLEMEBEKLENIYOR)
                setOyunDurum(OyunDurum.BEKLEMEDE);
            else {
                mf = FormulUretec.SoruUret(ZORLUK, oyun.Seviye());

                String s = mf.toString();
                int s_length = s.length();

                int px, py;
                px = WIDTH / 2;
                py = 724;
                oyunSoru = new Text(px, py, mFont, s, s_length, ortaliYazi, this.getVertexBufferObjectManager());
                float yaziYukseklik= oyunSoru.getHeight();

                yaziYarisi = oyunSoru.getWidth() / 2;

                // vurRT is positioned half the text's height above py.
                vurRT = new RectangleText(this, mScene, px - 15, py + yaziYukseklik/2, 30, yaziYukseklik, null, f[4],-99);
                oyunSoru.setColor(1, 1, 0.6f, 1);
                mScene.attachChild(oyunSoru);

                // vurRT gets the category 4 fixture so the fuze can hit it; the question gets
                // category 2 so the fuze passes through it.
                vurRTBody = PhysicsFactory.createBoxBody(mPhysicsWorld, vurRT.rect, BodyDef.BodyType.KinematicBody, FuzeBodyFixtureDef);

                oyunBody = PhysicsFactory.createBoxBody(mPhysicsWorld, oyunSoru, BodyDef.BodyType.KinematicBody, BoxBodyFixtureDef);
                oyunConnector = new PhysicsConnector(oyunSoru, oyunBody);

                vurRTConnector = new PhysicsConnector(vurRT.rect, vurRTBody);

                mPhysicsWorld.registerPhysicsConnector(vurRTConnector);
                mPhysicsWorld.registerPhysicsConnector(oyunConnector);
                long yon = FormulUretec.SayiUret(2);

                salinim = s_length < 11;
                // A 0 from SayiUret gives -1 and any other value gives 1. Texts of 11 or more
                // characters get 0, so they only fall at 1.5.
                yon = (yon == 0 ? -1 : 1);
                if (!salinim)
                    yon = 0;  //Uzun sorularda yatay hareket yok
                oyunBody_setLinearVelocity(yon * 3.5f, -1.5f);
                if (salinim)
                    oyunBody_setAngularVelocity((float) ((yon * Math.PI) / 5));
                // The first spin reversal comes after 1 second; later ones come every 2 seconds,
                // so the text swings between about +0.63 and -0.63 rad.
                acisalHizZamanlayicisi = 1;
            }
        }
    }

    /**
     * TusGeldi ignores all keys while this state holds. The dialog is a view, so it is shown on
     * the UI thread.
     */
    public void EnIyiBilgiAl() {
        setOyunDurum(OyunDurum.ENIYIBILGIAL);
        runOnUiThread(new Runnable() {
            public void run() {
                EnIyiDlg.ShowDlg(oyun.Puan(), oyun.Seviye());
            }
        });
    }
    /**
     * Same pattern as EnIyiBilgiAl: keys are ignored in AYARAL while the settings dialog is shown
     * on the UI thread.
     */
    private void AyarAl() {
        setOyunDurum(OyunDurum.AYARAL);
        runOnUiThread(new Runnable() {
            public void run() {
                AyarDlg.ShowDlg();
            }
        });
    }


    /**
     * True when either fixture of the contact belongs to pBody.
     */
    public boolean isBodyContacted(final Body pBody, final Contact pContact) {
        if (pContact.getFixtureA().getBody().equals(pBody))
            return true;
        else if (pContact.getFixtureB().getBody().equals(pBody))
            return true;
        else
            return false;
    }

    /**
     * True when each body belongs to one of the contact's two fixtures; if both arguments are the
     * same body, one match is enough.
     */
    public boolean areBodiesContacted(final Body pBody1, final Body pBody2, final Contact pContact) {
        if ((pContact.getFixtureA().getBody().equals(pBody1)
                || pContact.getFixtureB().getBody().equals(pBody1))
                &&
                (pContact.getFixtureA().getBody().equals(pBody2)
                        || pContact.getFixtureB().getBody().equals(pBody2)))
            return true;
        else
            return false;
    }

    public void BilgiGoster(boolean gostergeSifirla) {
        // Values go in the even rows under their labels: score in 4, lives in 6, level in 8 and
        // next in 10.
        bilgiAlan.SetText(4, String.valueOf(oyun.Puan()), sagaDayaliYazi,bordo);
        bilgiAlan.SetText(6, String.valueOf(oyun.Can()), sagaDayaliYazi,bordo);
        bilgiAlan.SetText(8, String.valueOf(oyun.Seviye()), sagaDayaliYazi,bordo);
        bilgiAlan.SetText(10, String.valueOf(oyun.Sonraki()), sagaDayaliYazi,bordo);
        if (gostergeSifirla)
            gosterge.SetText("0");
    }

    /**
     * Runs every frame but only acts while playing or while a pause is pending, the two states in
     * which a question body exists.
     */
    protected void ZamanGecti(float pSecondsElapsed) {

        if ((getOyunDurum() == OyunDurum.OYNUYOR) || (getOyunDurum() == OyunDurum.BEKLEMEBEKLENIYOR)) {
            oyun.ZamanGecti(pSecondsElapsed);

            acisalHizZamanlayicisi -= pSecondsElapsed;
            float simdx = oyunSoru.getX();
            Vector2 simdHizV = oyunBody.getLinearVelocity();
            float simdHiz = simdHizV.x;

            // With a 200-wide text, yaziYarisi is 100, so the x velocity flips when x drops below
            // 100 while moving left or rises above 380 while moving right.
            if (((simdx < yaziYarisi) && (simdHiz < 0)) ||
                    ((simdx > WIDTH - yaziYarisi) && (simdHiz > 0))) {
                simdHizV.x = 0 - simdHizV.x;
                oyunBody_setLinearVelocity(simdHizV);
            }

            if (fuze != null) {
                // The missile is removed once it leaves the play area. HEIGHT - rekHeight equals
                // ustY, the edge below the top band.
                if ((fuze.getX() > WIDTH) || (fuze.getX() < 0) || (fuze.getY() > HEIGHT - rekHeight) || (fuze.getY() < 0))
                    FuzeSil();
            }

            // Reaching the bottom costs 4 points through a new question when oyun.DusunceOlsunMu
            // allows it; otherwise the text bounces back up. The new question is posted to the
            // update thread rather than built inside this handler.
            if (oyunSoru.getY() < 1) {
                if (oyun.DusunceOlsunMu()) {
                    runOnUpdateThread(new Runnable() {
                        public void run() {
                            YeniSoruSor(true, -4,false);
                        }
                    });
                } else {

                    simdHizV = oyunBody.getLinearVelocity();
                    simdHizV.y = 0 - simdHizV.y;
                    oyunBody_setLinearVelocity(simdHizV);

                }
            } else if (oyunSoru.getY() > 729) {
                simdHizV = oyunBody.getLinearVelocity();
                simdHizV.y = 0 - simdHizV.y;
                oyunBody_setLinearVelocity(simdHizV);
            }

            // The timer may run a frame's time past zero before the spin flips; it then restarts
            // at 2 seconds.
            if (acisalHizZamanlayicisi < 0) {
                acisalHizZamanlayicisi = 2;
                if (salinim)
                    oyunBody_setAngularVelocity(0 - oyunBody.getAngularVelocity());
            }
        }
    }


    /**
     * The question and vurRT always share linear velocity, so they drift as one, but their spins
     * are set to opposite signs.
     */
    private void oyunBody_setAngularVelocity(float g) {
        oyunBody.setAngularVelocity(g);
        vurRTBody.setAngularVelocity(-1 * g);
    }

    private void oyunBody_setLinearVelocity(Vector2 simdHizV) {
        oyunBody.setLinearVelocity(simdHizV);
        vurRTBody.setLinearVelocity(simdHizV);
    }

    private void oyunBody_setLinearVelocity(float x, float y) {
        oyunBody.setLinearVelocity(x, y);
        vurRTBody.setLinearVelocity(x, y);
    }

    /**
     * Ignored while a dialog state holds. Outside play, -97 opens settings and -98 starts or
     * resumes. During play, -98 requests a pause, which YeniSoruSor applies at the next question,
     * and -96 clears the display. Digits and the sign key build the answer, and the fuze keys act
     * only when oyun.DusunceOlsunMu is true.
     */
    public void TusGeldi(Integer tusNo, boolean tekrar) {
        if ((getOyunDurum()== OyunDurum.ENIYIBILGIAL) || (getOyunDurum()== OyunDurum.AYARAL))
            return;

        if (tekrar == false) {
            tekrarHiz = 1;
        } else
            tekrarHiz++;

        if ((getOyunDurum() != OyunDurum.OYNUYOR) && (getOyunDurum() != OyunDurum.BEKLEMEBEKLENIYOR)) {
            if (tusNo == -97) { //Ayar tusu
                AyarAl();
            } else if (tusNo == -98) { //Basla-Devam tusu
                // The game is reset only on a fresh start, so resuming from BEKLEMEDE keeps the
                // score.
                if (getOyunDurum() == OyunDurum.BASLAMABEKLE)
                    oyun.Sifirla();
                setOyunDurum(OyunDurum.OYNUYOR);
                YeniSoruSor(true, 0, true);
            }
        } else if (tusNo == -98) { //Mola tusu
            setOyunDurum(OyunDurum.BEKLEMEBEKLENIYOR);
        } else if (tusNo == -96) { //Gostergeyi temizle
            hedef = 0;
            isaret = 1;
            gosterge.SetText(String.valueOf(isaret * hedef));
        } else if (((tusNo >= 0) && (tusNo < 10)) || (tusNo == 12)) {
            // Typing 2 after 4 gives 4 * 10 + 2 = 42; key 12 flips the sign instead.
            if ((tusNo >= 0) && (tusNo < 10))
                hedef = (hedef * 10) + tusNo;
            else if (tusNo == 12)
                isaret *= -1;

            // If the typed value gets more digits than the answer, entry restarts from this key:
            // with an answer of 42, typing 421 leaves 1.
            if (BasamakSay(Math.abs(hedef)) > BasamakSay(Math.abs(mf.sonuc())))
                hedef = tusNo;

            if ((hedef * isaret) == mf.sonuc()) {
                // Points depend on how high the question is when answered: at y 500, (int) 566 /
                // 100 gives 5.
                float yer = oyunSoru.getY() + rekHeight;
                int puan = (int) yer / 100;
                YeniSoruSor(false, puan,false);
            }
            // After a correct answer YeniSoruSor has reset hedef and isaret, so this shows 0.
            gosterge.SetText(String.valueOf(isaret * hedef));
        } else if (oyun.DusunceOlsunMu()) {
            //Sadece bu sekilde dusunceyken olsunu calistir
            if (tusNo == -97) { //Bitir tusu
                YeniSoruSor(true, -4, false);
            }
            // Decreasing the rotation aims higher: at -45 degrees the shot goes up and to the
            // right, and at -80 it goes almost straight up.
            if(tusNo==-87)  //FuzeAT
                FuzeAt();
            else if(tusNo==-88)  //Yukari
                fuzeGosterge.IncRotation(tekrarHiz*-1);
            else if(tusNo==-89)  //Asagi
                fuzeGosterge.IncRotation(tekrarHiz);
        }
    }

    /**
     * Counts decimal digits, so 0 gives 1 and 99999 gives 5; any value of 100000 or more is
     * treated as 6 digits.
     */
    private int BasamakSay(long abs) {
        if (abs < 10)
            return 1;

        if (abs < 100)
            return 2;

        if (abs < 1000)
            return 3;

        if (abs < 10000)
            return 4;

        if (abs < 100000)
            return 5;

        return 6;
    }

    int fuzeSay=2;

    /**
     * Fires only when no fuze is in flight and at least one is left. Speed 35 is split by the
     * gauge angle: at -45 degrees, cos gives 24.7 and -sin gives 24.7, so the velocity is (24.7,
     * 24.7). Bullet mode makes Box2D use continuous collision so the fast body does not skip past
     * vurRT.
     */
    void FuzeAt() {
        if(fuze==null && fuzeSay>=1) {
            fuze = new Rectangle(gostergeX, gostergeOrtaY, 10, 10, this.getVertexBufferObjectManager());
            fuze.setColor(1, 1, 0.6f, 1);

            mScene.attachChild(fuze);
            fuzeBody = PhysicsFactory.createBoxBody(mPhysicsWorld, fuze, BodyDef.BodyType.DynamicBody, FuzeBodyFixtureDef);

            double rad = fuzeGosterge.getRotation() * Math.PI / 180;
            float katsayi = 35;
            float yHiz = katsayi * (float) Math.sin(rad);
            float xHiz = katsayi * (float) Math.cos(rad);


            fuzeBody.setBullet(true);
            fuzeBody.setLinearVelocity(new Vector2(xHiz, -1 * yHiz));
            fuzeConnector = new PhysicsConnector(fuze, fuzeBody);
            mPhysicsWorld.registerPhysicsConnector(fuzeConnector);
            FuzeDegerAta(fuzeSay-1);
        }
    }

    /**
     * Callers check that fuze is not null first, because this uses the connector and body from the
     * last FuzeAt.
     */
    private void FuzeSil() {
        mPhysicsWorld.unregisterPhysicsConnector(fuzeConnector);
        mPhysicsWorld.destroyBody(fuzeBody);
        mScene.detachChild(fuze);
        fuze = null;
    }

    /**
     * Caps the count at 20 with no lower bound; FuzeAt only lowers it from 1 or more, so it stays
     * at 0 or above. The shown count is updated too.
     */
    void FuzeDegerAta(int fs){
        fuzeSay=fs;
        if(fuzeSay>20)
            fuzeSay=20;
        fuzeRT.SetText(String.valueOf(fuzeSay));
    }

}
